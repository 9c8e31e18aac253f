package org.garsator.esign.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 扫码登录待签数据体
 */
@Parcelize
data class ScanWaitedSignData(
    // 事务唯一标识
    val businessId: String? = "",

    // 待签集合数据 : 转换数据类 ScanWaitedSignItem
    val waitingSignDataList: List<ScanWaitedSignItem>?
) : Parcelable
