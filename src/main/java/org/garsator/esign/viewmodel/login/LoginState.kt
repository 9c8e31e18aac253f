package org.garsator.esign.viewmodel.login

/**
 * Immutable login outcome; message and code are nullable but default to "".
 */
data class LoginState(
    val success: Boolean = false,
    val message: String? = "",
    val code: String? = ""
)
