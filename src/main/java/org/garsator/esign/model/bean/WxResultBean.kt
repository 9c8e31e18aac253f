/*
 * Holds an error code, a wxCode string and a mutable state string, and moves them through a Parcel
 * as one int followed by two strings.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class WxResultBean(val errCode: Int = -1, val wxCode: String? = "", var state: String? = ""):Parcelable {
    companion object CREATOR : Parcelable.Creator<WxResultBean> {
        override fun createFromParcel(parcel: Parcel): WxResultBean {
            return WxResultBean(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WxResultBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel (errCode, wxCode, state); swapping
     * the two strings would exchange their values without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(errCode)
        parcel.writeString(wxCode)
        parcel.writeString(state)
    }
}
