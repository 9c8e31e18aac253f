/*
 * HttpResponse subclass whose data holds a nullable result bean.
 */
package org.garsator.esign.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.garsator.esign.http.HttpResponse

/**
 * As with other Parcelize classes, only data is parceled.
 */
@Parcelize
data class CommonResponse(
    val data: CommonResultBean?
) : HttpResponse(), Parcelable
