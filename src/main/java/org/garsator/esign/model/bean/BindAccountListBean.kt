/*
 * Carries one bound account's bindTypeName, bindStatus and bindType across an Android Parcel as
 * three strings written and read in the same order.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class BindAccountListBean(
        val bindTypeName:String? = "",
        val bindStatus:String? = "",
        val bindType:String? = ""
) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bindTypeName)
        parcel.writeString(bindStatus)
        parcel.writeString(bindType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BindAccountListBean> {
        override fun createFromParcel(parcel: Parcel): BindAccountListBean {
            // Argument order mirrors writeToParcel: bindTypeName, bindStatus, bindType; nulls come
            // back as null since every field is nullable.
            return BindAccountListBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BindAccountListBean?> {
            return arrayOfNulls(size)
        }
    }
}
