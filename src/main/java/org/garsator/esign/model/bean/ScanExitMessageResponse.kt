package org.garsator.esign.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.garsator.esign.http.HttpResponse

/**
 * 扫码对应消息
 */
@Parcelize
data class ScanExitMessageResponse(
    val data: ScanExitMessageData?
) : HttpResponse(), Parcelable
