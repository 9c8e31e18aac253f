package org.garsator.esign.viewmodel.app

import androidx.lifecycle.ViewModel
import org.garsator.esign.base.EventLiveData
import org.garsator.esign.model.bean.AreaListBean
import org.garsator.esign.model.bean.CertListBean
import org.garsator.esign.model.bean.InvoiceListBean
import org.garsator.esign.model.bean.OrgBankBean
import org.garsator.esign.model.bean.OrgInfoBean
import org.garsator.esign.model.bean.PlatformInfo
import org.garsator.esign.model.bean.WxResultBean

/**
 * App-wide events passed between pages; App creates the one instance.
 */
class EventViewModel : ViewModel() {

    // 微信授权结果
    val wxResult = EventLiveData<WxResultBean>()

    // 选择地区
    val selectAreaEvent = EventLiveData<AreaListBean>()

    // 选择交易平台
    val selectPlatformEvent = EventLiveData<PlatformInfo>()

    // 切换单位
    val selectScopeOrgEvent = EventLiveData<OrgInfoBean>()

    // 选择开户行
    val selectBankEvent = EventLiveData<OrgBankBean?>()

    // 选择证书
    val selectCertEvent = EventLiveData<CertListBean?>()

    // 选择发票抬头
    val selectInvoiceEvent = EventLiveData<InvoiceListBean>()

    // 支付成功
    val paymentSuccessEvent = EventLiveData<Boolean>()

    // 切换首页选项卡（值为选项卡 id）
    val selectTabEvent = EventLiveData<Int>()

    // 消息全部已读
    val readAllMessage = EventLiveData<Boolean>()

    // 证书密码验证通过
    val verifyPassword = EventLiveData<Boolean>()

    // 刷新发票抬头列表
    val refreshInvoiceListEvent = EventLiveData<String>()
}
