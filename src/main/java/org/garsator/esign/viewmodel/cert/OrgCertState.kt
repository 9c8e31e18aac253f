/*
 * Holds a selected organisation, a success flag and a message.
 */
package org.garsator.esign.viewmodel.cert

import org.garsator.esign.model.bean.OrgInfoBean

data class OrgCertState(
    var selectedOrg: OrgInfoBean? = null,
    var success: Boolean = false,
    var message: String? = ""
)
