/*
 * Parcelable package entry holding nullable string fields, defaulting to empty, and a selection
 * flag.
 */
package org.garsator.esign.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Selected is a constructor var, so it changes equals and hashCode and is parceled too.
 */
@Parcelize
data class CertPackageListBean(
    val packageId: String? = "",
    val packageMeasurement: String? = "",
    val packageUnit: String? = "",
    val currentPrice: String? = "",
    var selected: Boolean = false
) : Parcelable
