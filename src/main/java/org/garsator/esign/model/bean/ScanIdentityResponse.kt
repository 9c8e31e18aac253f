package org.garsator.esign.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.garsator.esign.http.HttpResponse

/**
 * 扫码登录身份列表返回数据类
 */
@Parcelize
data class ScanIdentityResponse(
    val data: MutableList<ScanIdentityBean>?
) : HttpResponse(), Parcelable
