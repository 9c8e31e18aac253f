/*
 * Wraps an optional OrgInfoBean in an HttpResponse that can be parceled. writeToParcel puts a 0/1
 * flag before the bean's own fields, and CREATOR reads that flag first to decide whether to hand
 * the rest of the parcel to OrgInfoBean.CREATOR.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class OrgInfoResponse(
        val data: OrgInfoBean?
) : HttpResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether data is present
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OrgInfoResponse> {
            // A 0 yields null data and reads nothing further, while any other value lets the bean
            // reader continue from the next position.
            override fun createFromParcel(parcel: Parcel): OrgInfoResponse? {
                return OrgInfoResponse(
                        if (parcel.readInt() == 0) null else OrgInfoBean.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OrgInfoResponse?> {
                return arrayOfNulls(size)
            }

        }
    }
}
