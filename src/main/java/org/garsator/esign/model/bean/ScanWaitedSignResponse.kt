package org.garsator.esign.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.garsator.esign.http.HttpResponse

/**
 * 扫码登录待签数据返回类
 */
@Parcelize
data class ScanWaitedSignResponse(
    val data: ScanWaitedSignData?
) : HttpResponse(), Parcelable
