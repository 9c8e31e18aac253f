/*
 * Carries a set of organization status fields as nullable strings and lets them travel through
 * Android parcels. writeToParcel writes every field in declaration order, and
 * CREATOR.createFromParcel reads them back by position in that same order, so together they define
 * one format. Adding, removing or reordering a property means changing the constructor, the writes
 * and the reads together.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 机构状态信息
 */
data class OrgStatusBean(
    val id: String? = "",
    val orgId: String? = "",
    val needManualAudit: String? = "",
    val auditOpinion: String? = "",
    val certificationStatus: String? = "",
    val registerStatus: String? = "",
    val managerAuthStatus: String? = "",
    val certificationAuditStatus: String? = "",
    val fourElementStatus: String? = "",
    val paymentStatus: String? = "",
    val joinStatus: String? = "",
    val applyAuditStatus: String? = "",
    val editAuditStatus: String? = "",
    val editStatus: String? = "",
    val authAuditStatus: String? = "",
    val authStatus: String? = "",
    val auditTips: String? = "",
    val applyStatus: String? = "",
    val message: String? = "",
    val status: String? = ""
) : Parcelable {

    /**
     * Zero means there are no special contents such as file descriptors, which fits because every
     * field is a string.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString records nulls as well as text, so a null field comes back as null rather than as
     * the empty-string default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(orgId)
        dest.writeString(needManualAudit)
        dest.writeString(auditOpinion)
        dest.writeString(certificationStatus)
        dest.writeString(registerStatus)
        dest.writeString(managerAuthStatus)
        dest.writeString(certificationAuditStatus)
        dest.writeString(fourElementStatus)
        dest.writeString(paymentStatus)
        dest.writeString(joinStatus)
        dest.writeString(applyAuditStatus)
        dest.writeString(editAuditStatus)
        dest.writeString(editStatus)
        dest.writeString(authAuditStatus)
        dest.writeString(authStatus)
        dest.writeString(auditTips)
        dest.writeString(applyStatus)
        dest.writeString(message)
        dest.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<OrgStatusBean> {
        /**
         * Passes twenty reads to the constructor by position, so no default values apply here.
         * Each read only lands in the right field if the writes above happen in the same order; a
         * mismatch shifts values into the wrong fields without any error.
         */
        override fun createFromParcel(parcel: Parcel): OrgStatusBean {
            return OrgStatusBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects for typed arrays.
         */
        override fun newArray(size: Int): Array<OrgStatusBean?> {
            return arrayOfNulls(size)
        }
    }
}
