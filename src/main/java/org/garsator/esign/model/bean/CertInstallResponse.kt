/*
 * Wraps an optional CertInstallInfo in an HttpResponse subclass and parcels it behind an int flag:
 * 0 marks a null payload, and 1 means the info's own parcel data follows.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class CertInstallResponse(
    val data:CertInstallInfo?,
):HttpResponse(),Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(data == null){
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            data.writeToParcel(dest,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CertInstallResponse> {
        override fun createFromParcel(parcel: Parcel): CertInstallResponse {
            return CertInstallResponse(
                if (parcel.readInt() == 0){
                    null
                }else {
                    CertInstallInfo.CREATOR.createFromParcel(parcel)
                }
            )
        }
        override fun newArray(size: Int): Array<CertInstallResponse?> {
            return arrayOfNulls(size)
        }
    }
}
