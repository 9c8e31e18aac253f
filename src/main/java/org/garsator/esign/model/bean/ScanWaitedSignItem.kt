package org.garsator.esign.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 待签集合数据
 */
@Parcelize
data class ScanWaitedSignItem(
    // 待签名数据唯一标识
    val dataIndex: String? = "",

    // 待签名数据
    val waitingSignData: String? = "",

    // 待签名数据类型
    val waitingDataType: String? = ""
) : Parcelable
