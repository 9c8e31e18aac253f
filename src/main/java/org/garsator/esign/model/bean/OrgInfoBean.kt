/*
 * Holds an organization's identity, legal-person, manager, verification-status and payment fields
 * as nullable strings, plus a pending-task count and a selection flag, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order through the primary constructor. Any
 * field added, removed or reordered must change both methods together, or values shift into the
 * wrong properties.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class OrgInfoBean(
        var orgId: String? = "",
        var orgCode: String? = "",
        var orgName: String? = "", //机构名称
        var legalRealName: String? = "", //法人姓名
        var legalIdNumber: String? = "", //法人身份证号
        var orgManagerName: String? = "", //机构管理员姓名
        var orgManagerPhone: String? = "", //机构管理员手机号
        var orgMemberCount: String? = "", //机构人员数量
        var createTime: String? = "",
        var certificationAuditStatus: String? = "",//审核状态
        var fourElementStatus: String? = "",//4要素验证状态
        var certificationStatus: String? = "",//认证状态
        var infoStatus: String? = "",//基本信息状态
        var orgLegal: String? = "",//机构主体
        var orgManager: String? = "",//机构经办人信息
        var managerAuthStatus: String? = "",//经办人认证状态
        var certBankStatus: String? = "",//对公认证状态
        var joinStatus: String? = "",//准入状态
        var orgType: String? = "", //机构类型
        var regionCode: String? = "", //机构所在地区code
        var waitingTaskCount: Int? = 0,//待处理任务的数量
        var businessLicenseUrl: String? = "",
        var paymentStatus: String? = "",
        var selected: Boolean = false) : Parcelable {
    /**
     * Strings go through writeString, which accepts null, so a null field comes back as null
     * rather than as the empty-string default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(orgCode)
        parcel.writeString(orgName)
        parcel.writeString(legalRealName)
        parcel.writeString(legalIdNumber)
        parcel.writeString(orgManagerName)
        parcel.writeString(orgManagerPhone)
        parcel.writeString(orgMemberCount)
        parcel.writeString(createTime)
        parcel.writeString(certificationAuditStatus)
        parcel.writeString(fourElementStatus)
        parcel.writeString(certificationStatus)
        parcel.writeString(infoStatus)
        parcel.writeString(orgLegal)
        parcel.writeString(orgManager)
        parcel.writeString(managerAuthStatus)
        parcel.writeString(certBankStatus)
        parcel.writeString(joinStatus)
        parcel.writeString(orgType)
        parcel.writeString(regionCode)
        // null is written as a single 0; otherwise a 1 flag followed by the value
        val count = waitingTaskCount
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(businessLicenseUrl)
        parcel.writeString(paymentStatus)
        // The flag is written as 1 or 0, and the read side treats any nonzero value as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrgInfoBean> {
        /**
         * Reads must follow the write order exactly: 20 strings, then the flag int for
         * waitingTaskCount (0 gives null, otherwise a second readInt gives the count), then two
         * strings and finally the selected int.
         */
        override fun createFromParcel(parcel: Parcel): OrgInfoBean {
            return OrgInfoBean(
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
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill when
         * unparceling arrays.
         */
        override fun newArray(size: Int): Array<OrgInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrgInfoBean> = Creator()
    }
}
