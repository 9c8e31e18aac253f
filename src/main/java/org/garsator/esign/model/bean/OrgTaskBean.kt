/*
 * Holds one organization task record, with its audit and creation details and an optional list of
 * detail items, and makes it Parcelable so Android can pass it between components. writeToParcel
 * writes the nine strings in declaration order, then a presence flag and, when the list exists, a
 * count followed by each detail item. The Parcel constructor reads that same sequence back, so the
 * two must always change together. CREATOR is what the Android framework calls to rebuild
 * instances and arrays.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

data class OrgTaskBean(
    val taskId: String? = "",//任务id
    val auditOpinion: String? = "",//审核意见
    val auditStatus: String? = "",//审核状态
    val auditTime: String? = "",//审核时间
    val createTime: String? = "",//创建时间
    val orgId: String? = "",//机构id
    val taskTitle: String? = "",//任务标题
    val taskType: String? = "",//任务类型

    val taskDetail:String? = "",//任务详情


    val taskDetailList: MutableList<taskDetailBean>? = null


):Parcelable{
    /**
     * Reads fields strictly in the order writeToParcel wrote them. The first readInt is the null
     * flag and the second is the item count. For example, flag 1 and count 2 build a two-item list
     * from the next two encoded detail items.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { taskDetailBean.CREATOR.createFromParcel(parcel)}
        ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeString(auditOpinion)
        parcel.writeString(auditStatus)
        parcel.writeString(auditTime)
        parcel.writeString(createTime)
        parcel.writeString(orgId)
        parcel.writeString(taskTitle)
        parcel.writeString(taskType)
        parcel.writeString(taskDetail)
        // A 0 flag marks a null list, so it round-trips as null rather than empty. An empty list
        // instead writes 1 then 0 and reads back as an empty list.
        if (taskDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            with(taskDetailList!!) {
                parcel.writeInt(size)
                forEach { taskDetailBean -> taskDetailBean.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrgTaskBean> {
        override fun createFromParcel(parcel: Parcel): OrgTaskBean {
            return OrgTaskBean(parcel)
        }

        override fun newArray(size: Int): Array<OrgTaskBean?> {
            return arrayOfNulls(size)
        }


    }
}
