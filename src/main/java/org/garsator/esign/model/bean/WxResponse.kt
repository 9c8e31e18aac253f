/*
 * Wraps a WxResultBean body in an HttpResponse that can travel through a Parcel, with both
 * directions handed to the bean so the parcel layout is exactly the bean's.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

//data 即当前bean
data class WxResponse(val data: WxResultBean): HttpResponse(), Parcelable {
    companion object CREATOR : Parcelable.Creator<WxResponse> {
        override fun createFromParcel(parcel: Parcel): WxResponse {
            return WxResponse(
                WxResultBean.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WxResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No header is written, so createFromParcel can read the bean from the current position.
        data.writeToParcel(parcel, flags)
    }
}
