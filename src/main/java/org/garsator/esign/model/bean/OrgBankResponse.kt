/*
 * Carries the bank list for a response and parcels it as a count followed by each OrgBankBean's
 * encoding. OrgBankBean.createFromParcel then reads the banks back one at a time.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class OrgBankResponse(val data: List<OrgBankBean>) : HttpResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrgBankResponse> {
        override fun createFromParcel(parcel: Parcel): OrgBankResponse {
            val count = parcel.readInt()
            val list = ArrayList<OrgBankBean>(count)
            for (i in 0 until count) {
                // With two banks, the parcel holds 2, then the four strings and flag ints of the
                // first bank, then those of the second.
                list.add(OrgBankBean.createFromParcel(parcel))
            }
            return OrgBankResponse(list)
        }

        override fun newArray(size: Int): Array<OrgBankResponse?> {
            return arrayOfNulls(size)
        }
    }
}
