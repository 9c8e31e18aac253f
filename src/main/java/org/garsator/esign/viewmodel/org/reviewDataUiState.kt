/*
 * A result flag plus an optional org status bean; the defaults are false and null.
 */
package org.garsator.esign.viewmodel.org

import org.garsator.esign.model.bean.OrgStatusBean

data class reviewDataUiState(
    var result: Boolean = false,
    var reviewBean: OrgStatusBean? = null
)
