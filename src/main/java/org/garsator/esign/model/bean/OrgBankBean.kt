/*
 * Holds one bank choice and flattens it into an Android Parcel and back. The four nullable strings
 * go first and the nullable selected flag goes last.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class OrgBankBean(
    val bankId: String? = "",
    val bankName: String? = "",

    var sortLetter: String? = "",  //首字母!!
    val inCommonUse: String? = "",
    var selected: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order because the creator passes each read value by
        // position to the constructor.
        parcel.writeString(bankId)
        parcel.writeString(bankName)
        parcel.writeString(sortLetter)
        parcel.writeString(inCommonUse)
        // selected gets a presence marker so that null stays distinct from false: null writes [0],
        // true writes [1, 1], and false writes [1, 0].
        if (selected == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected!!) 1 else 0)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrgBankBean> {
        override fun createFromParcel(parcel: Parcel): OrgBankBean {
            return OrgBankBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading 0 marks a null flag, otherwise the flag follows as 0/1
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrgBankBean?> {
            return arrayOfNulls(size)
        }
    }
}
