/*
 * Holds a success flag and the organization bank list for the UI.
 */
package org.garsator.esign.viewmodel.org

import org.garsator.esign.model.bean.OrgBankBean

data class bankDataUiState(
    var isSuccess: Boolean = false,
    var bankList: List<OrgBankBean> = emptyList()
)
