package org.garsator.esign.viewmodel.org

/**
 * UI State that represents OrgApplyManager screen
 */
data class OrgApplyManagerUiState(
    val isSuccess: Boolean = false,
    // 是否手动审核
    val manualAudit: Boolean = false,
)
