/*
 * Describes one entry of the authorization management list, with audit and cancel details, dates
 * and an optional list of seal details, and flattens it into a Parcel. writeToParcel and
 * CREATOR.createFromParcel must mirror each other: fifteen strings in constructor order, then a
 * presence flag for sealList, then its size and each sealDetailBean in turn. Adding or reordering
 * a field means changing both methods together.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

//授权管理的列表
data class authManagerBean(
    //授权编号
    val authorizationId: String? = "",
    //申请原因
    val applyReason: String? = "",
    //审批状态
    val auditStatus: String? = "",
    //最终审批人
    val auditUserName: String? = "",
    //申请时间
    val createTime: String? = "",
    //授权业务
    val bizTypeName: String? = "",
    //生效开始时间
    val effectiveDate: String? = "",
    //生效结束时间
    val expireDate: String? = "",
    //授权状态
    val authorStatus: String? = "",
    //授权平台
    val platformName: String? = "",
    //授权印章
    val sealNames: String? = "",
    //服务商
    val memberName: String? = "",
    //撤销人
    val cancelUserName: String? = "",
    //取消时间
    val cancelTime: String? = "",
    //取消原因
    val cancelReason: String? = "",
    //授权详情列表
    val sealList: List<sealDetailBean>? = null
):Parcelable {
    companion object CREATOR : Parcelable.Creator<authManagerBean> {
        override fun createFromParcel(parcel: Parcel): authManagerBean {
            // Constructor arguments are positional, so each readString here consumes the field at
            // the same position where writeToParcel wrote it.
            return authManagerBean(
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
                // 0 marks a null list
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The flag was nonzero, so the next int is the element count that
                    // writeToParcel wrote.
                    val sizeOfSupports = parcel.readInt()
                    // An empty list, written as flag 1 and size 0, comes back as an empty
                    // ArrayList rather than null.
                    ArrayList<sealDetailBean>(sizeOfSupports).apply {
                        repeat(sizeOfSupports) {
                            // Each seal detail reads its own fields from the shared parcel
                            // position, so elements must be read in the same order they were
                            // written.
                            this.add(sealDetailBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<authManagerBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorizationId)
        parcel.writeString(applyReason)
        parcel.writeString(auditStatus)
        parcel.writeString(auditUserName)
        parcel.writeString(createTime)
        parcel.writeString(bizTypeName)
        parcel.writeString(effectiveDate)
        parcel.writeString(expireDate)
        parcel.writeString(authorStatus)
        parcel.writeString(platformName)
        parcel.writeString(sealNames)
        parcel.writeString(memberName)
        parcel.writeString(cancelUserName)
        parcel.writeString(cancelTime)
        parcel.writeString(cancelReason)

        // A null list writes only 0; a list of two seals writes 1, then 2, then both seals'
        // fields, which is the layout the read side expects.
        if (sealList == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(sealList!!.size)
            sealList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
