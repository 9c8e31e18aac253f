/*
 * Parcelable result with a nullable expiry date and check message.
 */
package org.garsator.esign.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonResultBean(
    val expireDate: String? = "",
    val checkMsg: String? = ""
) : Parcelable
