/*
 * Holds a certificationUrl string, nullable and defaulting to empty.
 */
package org.garsator.esign.model.bean

data class CertApplyResultBean(
        val certificationUrl :String? = ""
)
