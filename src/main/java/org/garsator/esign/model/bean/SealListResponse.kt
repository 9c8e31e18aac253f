/*
 * Carries a list of SealInfoBean as an HTTP response. The parcel holds a count, followed by each
 * bean's own layout back to back. createFromParcel reads the count first and then calls the bean
 * creator that many times. The beans carry no separators, so reading depends on the count being
 * exact.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class SealListResponse(
    val data: List<SealInfoBean>
) : HttpResponse(),Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val count = data.size
        // An empty list writes only 0, and the reader then builds an empty list.
        parcel.writeInt(count)
        data.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SealListResponse> {
        override fun createFromParcel(parcel: Parcel): SealListResponse {
            val size = parcel.readInt()
            val data: MutableList<SealInfoBean> = ArrayList(size)
            for (i in 0 until size){
                val bean =  SealInfoBean.CREATOR.createFromParcel(parcel)
                data.add(bean)
            }
            return SealListResponse(data)
        }

        override fun newArray(size: Int): Array<SealListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
