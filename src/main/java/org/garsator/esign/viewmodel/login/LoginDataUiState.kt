package org.garsator.esign.viewmodel.login

/**
 * Mutable success flag and validation id, defaulting to false and "".
 */
data class LoginDataUiState(var result: Boolean = false, var validationId:String = "")
