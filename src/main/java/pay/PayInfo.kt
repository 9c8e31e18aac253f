package pay

/**
 * What a pay client needs to start one payment (WXPayInfoImpl for WeChat, AlipayInfo for Alipay).
 */
interface PayInfo
