/*
 * Holds one set of filter choices and passes it between Android components through a Parcel. It
 * has three lists of available options, three lists of chosen entries, and a start and end time
 * string. writeToParcel writes the six lists in a fixed order and then the two strings.
 * CREATOR.createFromParcel reads them back in exactly that order to build a new instance. The
 * parcel carries no field names, so any change to the fields or their order must be made in both
 * methods at once.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The three option lists are read-only List types, but the selected lists are MutableList, so
 * selections can be changed in place. Because this is a data class, equals and copy cover all
 * eight properties.
 */
data class OperationFilter(
        var businessTypeList: List<ListOperationTypeBean>? = null,
        var orgMemberList:List<ListOrgMemberBean>? = null,
        var platformList:List<ListPlatformInfoBean>? = null,
        var selectedOperationType:MutableList<ListOperationTypeBean>? = null,
        var selectedOrgMember:MutableList<ListOrgMemberBean>? = null,
        var selectedPlatform:MutableList<ListPlatformInfoBean>? = null,
        var startTime:String? = "",
        var endTime:String? = ""
) : Parcelable {

    // Each list is written as a presence flag (0 = null), then its size and items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the flag 0. An empty list writes 1 and then size 0, so the
        // reader can tell the two apart and gives back an empty ArrayList rather than null.
        val businessTypeIsNull = businessTypeList == null
        parcel.writeInt(if (businessTypeIsNull) 0 else 1)
        if (!businessTypeIsNull) {
            parcel.writeInt(businessTypeList!!.size)
            for (bean: ListOperationTypeBean in businessTypeList!!.iterator()) {
                // Each item is written through the bean's own writeToParcel, with no class name.
                // For every item, the reader must therefore call the CREATOR of the same bean
                // type.
                bean.writeToParcel(parcel, flags)
            }
        }

        val orgMemberIsNull = orgMemberList == null
        parcel.writeInt(if (orgMemberIsNull) 0 else 1)
        if (!orgMemberIsNull) {
            parcel.writeInt(orgMemberList!!.size)
            for (bean: ListOrgMemberBean in orgMemberList!!.iterator()) {
                bean.writeToParcel(parcel, flags)
            }
        }

        val platformIsNull = platformList == null
        parcel.writeInt(if (platformIsNull) 0 else 1)
        if (!platformIsNull) {
            parcel.writeInt(platformList!!.size)
            for (bean: ListPlatformInfoBean in platformList!!.iterator()) {
                bean.writeToParcel(parcel, flags)
            }
        }

        // The selected lists use the same bean types as the three option lists above, so their
        // items are encoded the same way.
        val selectedOperationTypeIsNull = selectedOperationType == null
        parcel.writeInt(if (selectedOperationTypeIsNull) 0 else 1)
        if (!selectedOperationTypeIsNull) {
            parcel.writeInt(selectedOperationType!!.size)
            for (bean: ListOperationTypeBean in selectedOperationType!!.iterator()) {
                bean.writeToParcel(parcel, flags)
            }
        }

        val selectedOrgMemberIsNull = selectedOrgMember == null
        parcel.writeInt(if (selectedOrgMemberIsNull) 0 else 1)
        if (!selectedOrgMemberIsNull) {
            parcel.writeInt(selectedOrgMember!!.size)
            for (bean: ListOrgMemberBean in selectedOrgMember!!.iterator()) {
                bean.writeToParcel(parcel, flags)
            }
        }

        val selectedPlatformIsNull = selectedPlatform == null
        parcel.writeInt(if (selectedPlatformIsNull) 0 else 1)
        if (!selectedPlatformIsNull) {
            parcel.writeInt(selectedPlatform!!.size)
            for (bean: ListPlatformInfoBean in selectedPlatform!!.iterator()) {
                bean.writeToParcel(parcel, flags)
            }
        }

        // The strings go last. writeString keeps null, so a null time comes back as null, and the
        // default empty string comes back as empty.
        parcel.writeString(startTime)
        parcel.writeString(endTime)

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperationFilter> {
        override fun createFromParcel(parcel: Parcel): OperationFilter {
            // Reads the flag that writeToParcel wrote first, and any value other than 0 counts as
            // present. For example, flag 1, size 2 and then two beans give a two-item ArrayList.
            val businessTypeIsNull: Boolean = parcel.readInt() == 0

            var businessTypeList :ArrayList<ListOperationTypeBean>? = null
            if (!businessTypeIsNull) {
                businessTypeList = ArrayList<ListOperationTypeBean>()
                val size: Int = parcel.readInt()
                for (i in 0 until size) {
                    businessTypeList.add(ListOperationTypeBean.CREATOR.createFromParcel(parcel))
                }
            }

            // This read is only correct if the previous list used up exactly its own items. A
            // mismatch shifts every later field.
            val orgMemberIsNull: Boolean = parcel.readInt() == 0

            var orgMemberList :ArrayList<ListOrgMemberBean>? = null
            if (!orgMemberIsNull) {
                orgMemberList = ArrayList<ListOrgMemberBean>()
                val size: Int = parcel.readInt()
                for (i in 0 until size) {
                    orgMemberList.add(ListOrgMemberBean.CREATOR.createFromParcel(parcel))
                }
            }

            val platformIsNull: Boolean = parcel.readInt() == 0

            var platformList: ArrayList<ListPlatformInfoBean>? = null
            if (!platformIsNull) {
                platformList = ArrayList<ListPlatformInfoBean>()
                val size: Int = parcel.readInt()
                for (i in 0 until size) {
                    platformList.add(ListPlatformInfoBean.CREATOR.createFromParcel(parcel))
                }
            }

            val selectedOperationTypeIsNull: Boolean = parcel.readInt() == 0

            // The restored lists are ArrayLists, which fit the MutableList type of the selected
            // fields.
            var selectedOperationType: ArrayList<ListOperationTypeBean>? = null
            if (!selectedOperationTypeIsNull) {
                selectedOperationType = ArrayList<ListOperationTypeBean>()
                val size: Int = parcel.readInt()
                for (i in 0 until size) {
                    selectedOperationType.add(ListOperationTypeBean.CREATOR.createFromParcel(parcel))
                }
            }

            val selectedOrgMemberIsNull: Boolean = parcel.readInt() == 0

            var selectedOrgMember: ArrayList<ListOrgMemberBean>? = null
            if (!selectedOrgMemberIsNull) {
                selectedOrgMember = ArrayList<ListOrgMemberBean>()
                val size: Int = parcel.readInt()
                for (i in 0 until size) {
                    selectedOrgMember.add(ListOrgMemberBean.CREATOR.createFromParcel(parcel))
                }
            }

            val selectedPlatformIsNull: Boolean = parcel.readInt() == 0

            var selectedPlatform: ArrayList<ListPlatformInfoBean>? = null
            if (!selectedPlatformIsNull) {
                selectedPlatform = ArrayList<ListPlatformInfoBean>()
                val size: Int = parcel.readInt()
                for (i in 0 until size) {
                    selectedPlatform.add(ListPlatformInfoBean.CREATOR.createFromParcel(parcel))
                }
            }

            // The strings are read last, matching the write order.
            val startTime: String? = parcel.readString()
            val endTime: String? = parcel.readString()

            // The arguments are passed by position in constructor order. Swapping two lists with
            // the same element type would still compile but would mix options with selections.
            return OperationFilter(
                businessTypeList,
                orgMemberList,
                platformList,
                selectedOperationType,
                selectedOrgMember,
                selectedPlatform,
                startTime,
                endTime
            )
        }

        /**
         * Returns an array of nulls of the requested size, which Parcelable.Creator uses to build
         * typed arrays.
         */
        override fun newArray(size: Int): Array<OperationFilter?> {
            return arrayOfNulls(size)
        }
    }

}
