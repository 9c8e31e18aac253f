/*
 * Wraps a list of operation records as an HttpResponse and makes it Parcelable. It writes an
 * element count and then each bean's fields inline through the bean's own writeToParcel.
 * createFromParcel reads that count and rebuilds exactly that many beans with
 * OperationRecordBean.CREATOR. Only the list is written here.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable
import org.garsator.esign.http.HttpResponse

data class OperationRecordResponse(val data: List<OperationRecordBean>) :
        HttpResponse(),Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        with(dest) {
            with(data) {
                // The count goes first so the reader knows how many beans follow; an empty list
                // writes just 0.
                writeInt(size)
                forEach {
                    it.writeToParcel(dest,flags)
                }
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationRecordResponse> = object : Parcelable.Creator<OperationRecordResponse> {
            override fun createFromParcel(source: Parcel): OperationRecordResponse {
                // Element count first, then each bean without a null marker
                val size = source.readInt()
                val list = ArrayList<OperationRecordBean>(size)
                repeat(size) {
                    list.add(OperationRecordBean.CREATOR.createFromParcel(source))
                }
                return OperationRecordResponse(list)
            }
            override fun newArray(size: Int): Array<OperationRecordResponse?> = arrayOfNulls(size)
        }
    }
}
