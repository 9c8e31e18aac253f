/*
 * Holds an organization-info load result: success flag, optional data, message.
 */
package org.garsator.esign.viewmodel.org

import org.garsator.esign.model.bean.OrgInfoBean

data class OrgInfoState (
        var isSuccess:Boolean = false,
        var orgInfo:OrgInfoBean? = null,
        var message:String = ""
)
