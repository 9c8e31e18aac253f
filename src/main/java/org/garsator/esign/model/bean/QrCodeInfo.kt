package org.garsator.esign.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 二维码信息
 * @property businessType String? 业务类型
 * @property serviceCode String? 业务系统标识
 * @property orgCode String? 机构代码
 * @property groupId String? 分组id
 * @property idNumberHash String? 使用方加密后的身份证
 * @property waitingSignData String? 待签名数据
 * @property businessId String? 业务号码
 * @property userNature String? 用户性质
 * @property allowedUserNature String? 允许的用户性质
 * @property useCert String? 使用的证书
 * @property platformCode String? 平台标识
 */
data class QrCodeInfo(
    val allowedUserNature: String? = "",
    val businessId: String? = "",
    val businessType: String? = "",
    val groupId: String? = "",
    val idNumberHash: String? = "",
    val orgCode: String? = "",
    val serviceCode: String? = "",
    val platformCode: String? = "",
    val useCert: String? = "",
    val userNature: String? = "",
    val waitingSignData: String? = "",
) : Parcelable {

    /**
     * Fields are written in constructor order because Creator reads them back by position.
     * Reordering this method, Creator or the constructor shifts values into the wrong properties.
     * writeString keeps null, so a null property comes back null, not "".
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.allowedUserNature)
        dest.writeString(this.businessId)
        dest.writeString(this.businessType)
        dest.writeString(this.groupId)
        dest.writeString(this.idNumberHash)
        dest.writeString(this.orgCode)
        dest.writeString(this.serviceCode)
        dest.writeString(this.platformCode)
        dest.writeString(this.useCert)
        dest.writeString(this.userNature)
        dest.writeString(this.waitingSignData)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<QrCodeInfo> {
        override fun createFromParcel(p: Parcel) = QrCodeInfo(
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString(),
            p.readString()
        )

        override fun newArray(s: Int) = arrayOfNulls<QrCodeInfo>(s)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeInfo> = Creator()
    }
}
