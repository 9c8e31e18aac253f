/*
 * Carries a business ID and an optional list of envelope entries between Android components as a
 * Parcelable. writeToParcel and the parcel constructor must stay in step. The layout is a 0/1
 * marker for the list, then its size and each entry's fields written inline by
 * ScanDecryptEnvelopeListBean, then the business ID.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ScanDecryptEnvelopeData(
    val envelopeDetailList: List<ScanDecryptEnvelopeListBean>? = emptyList(),
    val businessId: String? = "",
) : Parcelable {
    // A null marker, then the size and each element written in place
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            ScanDecryptEnvelopeListBean.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = envelopeDetailList
        // A null list writes only the 0 marker and no size, so the reader goes straight to the
        // business ID; an empty list writes 1 then 0.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(businessId)
    }

    /**
     * Zero means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScanDecryptEnvelopeData> {
        override fun createFromParcel(parcel: Parcel): ScanDecryptEnvelopeData {
            return ScanDecryptEnvelopeData(parcel)
        }

        override fun newArray(size: Int): Array<ScanDecryptEnvelopeData?> {
            return arrayOfNulls(size)
        }
    }
}
