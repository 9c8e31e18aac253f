/*
 * Wraps a list of InvoiceListBean as an HTTP response and parcels it as a count followed by each
 * bean in list order. createFromParcel reads the count first, then calls the bean's CREATOR that
 * many times.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class InvoiceListResponse(val data: MutableList<InvoiceListBean>) : HttpResponse(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (data in data) {
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvoiceListResponse> {
            override fun createFromParcel(parcel: Parcel): InvoiceListResponse {
                val length = parcel.readInt()
                val list = ArrayList<InvoiceListBean>(length)
                // A count of 0 makes the range 0..-1 empty, which gives an empty list. A count of
                // 2 reads two beans, 18 strings in all.
                for (i in 0..length - 1) {
                    list.add(InvoiceListBean.CREATOR.createFromParcel(parcel))
                }
                return InvoiceListResponse(list)
            }

            override fun newArray(size: Int): Array<InvoiceListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
