/*
 * Wraps a list of OrgInfoBean in an HttpResponse that can be parceled. The list travels as its
 * size followed by each bean's fields in order, and CREATOR rebuilds it by reading that count and
 * calling OrgInfoBean.CREATOR once per element.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class OrgListResponse(
        val data: List<OrgInfoBean>
) : HttpResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come first, because the reader needs it to know how many beans to read;
        // with two beans the parcel holds 2, then the first bean, then the second.
        dest.writeInt(data.size)
        for (bean: OrgInfoBean in data) {
            bean.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OrgListResponse> {
            override fun createFromParcel(parcel: Parcel): OrgListResponse? {
                val size = parcel.readInt()
                val dataList: MutableList<OrgInfoBean> = ArrayList(size)
                for (s in 0 until size) {
                    dataList.add(OrgInfoBean.CREATOR.createFromParcel(parcel))
                }
                return OrgListResponse(
                        dataList
                )
            }

            override fun newArray(size: Int): Array<OrgListResponse?> {
                return arrayOfNulls(size)
            }

        }
    }
}
