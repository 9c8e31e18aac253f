/*
 * Pairs a condition id with its shown value and moves the two through an Android Parcel as
 * strings, id first, rebuilding them in that same order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ListOperationTypeBean(val conditionId: String? = "",
                                 val conditionShowValue: String? = "") : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conditionId)
        parcel.writeString(conditionShowValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListOperationTypeBean> {
            override fun createFromParcel(parcel: Parcel): ListOperationTypeBean {
                // Reads must follow writeToParcel's order. Both fields are strings, so a swap
                // would pass unnoticed and exchange the id and the shown value. Nulls come back as
                // nulls.
                return ListOperationTypeBean(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ListOperationTypeBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
