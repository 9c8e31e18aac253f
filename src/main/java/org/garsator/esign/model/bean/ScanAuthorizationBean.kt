/*
 * Carries the authorization letters to be signed, together with certificate and seal status
 * strings, and flattens them into an Android Parcel and back. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order: a presence flag for
 * envelopeList, then its size and items, then the six strings. Each envelope is delegated to
 * ScanDecryptEnvelopeListBean's own parcel methods, so those must stay paired too.
 */
package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 授权函数据
 * @property envelopeList List<ScanDecryptEnvelopeListBean>? 需要签署的授权函
 * @property certAuthStatus String? 证书类型
 * @property certValidStatus String? 证书有效状态
 * @property sealAuthStatus String? 电子印章类型
 * @property sealValidStatus String? 电子印章有效状态
 * @property orgLegal String? 法人姓名
 * @property orgManager String? 授权人姓名
 */
data class ScanAuthorizationBean(
    val envelopeList: List<ScanDecryptEnvelopeListBean>? = emptyList(),
    val certAuthStatus: String? = "",
    val certValidStatus: String? = "",
    val sealAuthStatus: String? = "",
    val sealValidStatus: String? = "",
    val orgLegal: String? = "",
    val orgManager: String? = ""
    ) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 brings a null list back as null. An empty list writes 1 then size 0 and is read
        // back as an empty ArrayList.
        if (this.envelopeList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For two envelopes the parcel holds 1, 2, envelope A, envelope B, and only then the
            // strings.
            dest.writeInt(this.envelopeList.size)
            this.envelopeList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // The strings follow in constructor order so that createFromParcel can pass its reads by
        // position, and a null string stays null through the Parcel.
        dest.writeString(certAuthStatus)
        dest.writeString(certValidStatus)
        dest.writeString(sealAuthStatus)
        dest.writeString(sealValidStatus)
        dest.writeString(orgLegal)
        dest.writeString(orgManager)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ScanAuthorizationBean> {
        override fun createFromParcel(p: Parcel): ScanAuthorizationBean {
            // Presence flag, then the size and the items written one after another
            val list: ArrayList<ScanDecryptEnvelopeListBean>?
            if (p.readInt() == 0) {
                list = null
            } else {
                val size = p.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(ScanDecryptEnvelopeListBean.CREATOR.createFromParcel(p))
                    i++
                }
            }
            return ScanAuthorizationBean(
                list,
                p.readString(),
                p.readString(),
                p.readString(),
                p.readString(),
                p.readString(),
                p.readString()
            )
        }

        override fun newArray(s: Int) = arrayOfNulls<ScanAuthorizationBean>(s)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanAuthorizationBean> = Creator()
    }
}
