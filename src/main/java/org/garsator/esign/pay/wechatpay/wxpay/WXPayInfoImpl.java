/*
 * Holds the string parameters of a payment request behind the PayInfo interface, with one getter
 * and setter per field and a Gson annotation for the JSON form.
 */
package org.garsator.esign.pay.wechatpay.wxpay;

import com.google.gson.annotations.SerializedName;

import pay.PayInfo;

import kotlin.jvm.internal.Intrinsics;

public final class WXPayInfoImpl implements PayInfo {

	private String appid;
	private String noncestr;
	/**
	 * "package" is a reserved word in Java, so the JSON key of that name is bound to packageValue
	 * instead.
	 */
	@SerializedName("package")
	private String packageValue;
	private String partnerid;
	private String prepayid;
	private String sign;
	private String timestamp;

	/**
	 * Every field starts as an empty string, so a fresh instance yields "" rather than null for
	 * any field that is never set.
	 */
	public WXPayInfoImpl() {
		sign = "";
		timestamp = "";
		partnerid = "";
		packageValue = "";
		appid = "";
		noncestr = "";
		prepayid = "";
	}

	public final String getAppid() {
		return appid;
	}

	public final String getNoncestr() {
		return noncestr;
	}

	public final String getPackageValue() {
		return packageValue;
	}

	public final String getPartnerid() {
		return partnerid;
	}

	public final String getPrepayid() {
		return prepayid;
	}

	public final String getSign() {
		return sign;
	}

	public final String getTimestamp() {
		return timestamp;
	}

	public final void setAppid(String s) {
		Intrinsics.checkNotNullParameter(s, "<set-?>");
		appid = s;
	}

	public final void setNoncestr(String s) {
		Intrinsics.checkNotNullParameter(s, "<set-?>");
		noncestr = s;
	}

	public final void setPackageValue(String s) {
		Intrinsics.checkNotNullParameter(s, "<set-?>");
		packageValue = s;
	}

	public final void setPartnerid(String s) {
		Intrinsics.checkNotNullParameter(s, "<set-?>");
		partnerid = s;
	}

	public final void setPrepayid(String s) {
		Intrinsics.checkNotNullParameter(s, "<set-?>");
		prepayid = s;
	}

	public final void setSign(String s) {
		Intrinsics.checkNotNullParameter(s, "<set-?>");
		sign = s;
	}

	public final void setTimestamp(String s) {
		Intrinsics.checkNotNullParameter(s, "<set-?>");
		timestamp = s;
	}

}
