@file:JvmName("QrCodeInfoExtensions")

package org.garsator.esign.model.bean

/**
 * Kotlin forms of the QrCodeDetailResponseKt statics.
 */
fun QrCodeInfo.getBusinessTypeName(): String = QrCodeDetailResponseKt.getBusinessTypeName(this)

fun QrCodeInfo.startIdentityByType() {
    QrCodeDetailResponseKt.startIdentityByType(this)
}
