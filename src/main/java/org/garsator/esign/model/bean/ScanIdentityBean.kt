package org.garsator.esign.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 扫码登录获得的身份数据类
 */
@Parcelize
data class ScanIdentityBean(
    val orgName: String? = "",
    val orgCode: String? = "",
    val orgId: String? = "",
    // 用户性质
    var userNature: String = "",

    // true 已选，false 未选
    var selected: Boolean = false,

    // 姓名
    val realName: String? = ""
) : Parcelable
