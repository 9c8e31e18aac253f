package org.garsator.esign.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 签名数据项
 */
@Parcelize
data class ScanSignedItem(
    // 数据唯一标识[dataIndex]
    val dataIndex: String? = "",
    // 待签名数据[waitingSignData]
    val waitingSignData: String? = "",
    // 签名值[signValue]
    val signValue: String? = ""
) : Parcelable
