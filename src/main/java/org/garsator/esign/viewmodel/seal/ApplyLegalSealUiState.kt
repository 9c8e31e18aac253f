/*
 * UI state for a legal-seal application: both flags default to false.
 */
package org.garsator.esign.viewmodel.seal

data class ApplyLegalSealUiState(
    val isSuccess: Boolean = false,
    val manualAudit: Boolean = false
)
