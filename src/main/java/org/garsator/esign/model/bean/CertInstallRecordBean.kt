/*
 * Carries three nullable strings as a Parcelable, writing them in a fixed order and rebuilding the
 * object by reading them back in that same order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CertInstallRecordBean(
    val deviceName: String? = "",
    val deviceId: String? = "",
    val createTime: String? = ""

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceName)
        dest.writeString(deviceId)
        dest.writeString(createTime)
    }

    companion object CREATOR : Parcelable.Creator<CertInstallRecordBean> {
        /**
         * Reads positionally, matching writeToParcel's order: deviceName, deviceId, createTime.
         * Swapping either side would silently swap field values.
         */
        override fun createFromParcel(parcel: Parcel): CertInstallRecordBean {
            return CertInstallRecordBean(
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CertInstallRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
