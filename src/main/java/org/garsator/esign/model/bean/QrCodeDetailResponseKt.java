/*
 * Helpers on scanned QR code info. They settle which identity type may act, build matching
 * identity tabs and fragments, name the business type, and open the identity or confirmation
 * screen. Both launchers put the QR info in the bundle under "qrCodeInfo", and startConfirmByType
 * also adds the chosen identity under "identity".
 */
package org.garsator.esign.model.bean;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import app.common.ToastUtil;

import java.util.List;

import ui.scan.OrgScanListFragment;
import ui.scan.UserScanListFragment;
import org.garsator.esign.ui.scan.confirm.ScanDecryptConfirmActivity;
import org.garsator.esign.ui.scan.confirm.ScanEncryptConfirmActivity;
import org.garsator.esign.ui.scan.confirm.ScanLoginConfirmActivity;
import org.garsator.esign.ui.scan.confirm.ScanMessageConfirmActivity;
import org.garsator.esign.ui.scan.confirm.ScanRevokeConfirmActivity;
import org.garsator.esign.ui.scan.confirm.ScanSignConfirmActivity;
import org.garsator.esign.ui.scan.fragment.ScanIdentityListFragment;
import org.garsator.esign.ui.scan.identity.ScanCertIdentityActivity;
import org.garsator.esign.ui.scan.identity.ScanNoCertIdentityActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeDetailResponseKt {
    /**
     * A non-empty userNature wins even when allowedUserNature is set. For example, userNature ""
     * with allowedUserNature "01" gives "01", and both null gives "02".
     */
    public static final String getAllowIdentityType(QrCodeInfo _this) {
        // 优先用信息中的 userNature
        CharSequence userNature = _this.getUserNature();
        if (userNature != null && userNature.length() != 0) {
            return _this.getUserNature();
        }
        CharSequence allowedUserNature = _this.getAllowedUserNature();
        if (allowedUserNature != null && allowedUserNature.length() != 0) {
            return _this.getAllowedUserNature();
        }
        // 都为空则单位和个人均可
        return "02";
    }

    /**
     * A null or unrecognized business type gets the generic label "扫码".
     */
    public static final String getBusinessTypeName(QrCodeInfo _this) {
        String businessType = _this.getBusinessType();
        if (businessType != null) {
            switch(businessType) {
                case "01":
                    return "扫码登录";
                case "02":
                    return "扫码签章";
                case "03":
                    return "扫码撤章";
                case "04":
                    return "扫码加密";
                case "05":
                    return "扫码解密";
                case "06":
                    return "扫码签名";
            }
        }
        return "扫码";
    }

    /**
     * Must stay in step with getIdentityTabs, since the fragment at each index belongs under the
     * tab title at that index. "00" gives only the organization list and "01" only the user list.
     * Anything else, including the fallback "02", gives both, organization first.
     */
    public static final List<? extends Fragment> getIdentityFragments(QrCodeInfo _this) {
        String allowedUserNature = getAllowIdentityType(_this);
        if (Intrinsics.areEqual(allowedUserNature, "00")) {
            return CollectionsKt.listOf(new OrgScanListFragment());
        } else if (Intrinsics.areEqual(allowedUserNature, "01")) {
            return CollectionsKt.listOf(new UserScanListFragment());
        }
        return CollectionsKt.listOf(new ScanIdentityListFragment[] {
                new OrgScanListFragment(),
                new UserScanListFragment()
        });
    }

    /**
     * Titles follow the same cases and order as getIdentityFragments: organization title alone,
     * user title alone, or both with organization first.
     */
    public static final String[] getIdentityTabs(QrCodeInfo _this) {
        String allowedUserNature = getAllowIdentityType(_this);
        if (Intrinsics.areEqual(allowedUserNature, "00")) {
            return new String[] {
                    "单位用户",
            };
        } else if (Intrinsics.areEqual(allowedUserNature, "01")) {
            return new String[] {
                    "个人用户",
            };
        }
        return new String[] {
                "单位用户",
                "个人用户"
        };
    }

    public static final void startConfirmByType(QrCodeInfo _this, ScanIdentityBean identity) {
        // androidx bundleOf throws IllegalArgumentException for value types a Bundle cannot hold,
        // so both objects must be storable in a Bundle.
        Bundle bundle = BundleKt.bundleOf(
                TuplesKt.to("qrCodeInfo", _this),
                TuplesKt.to("identity", identity)
        );
        String businessType = _this.getBusinessType();
        if (businessType != null) {
            switch (businessType) {
                case "01":
                    ActivityUtils.startActivity(bundle, ScanLoginConfirmActivity.class);
                    return;
                case "02":
                    ActivityUtils.startActivity(bundle, ScanSignConfirmActivity.class);
                    return;
                case "03":
                    ActivityUtils.startActivity(bundle, ScanRevokeConfirmActivity.class);
                    return;
                case "04":
                    ActivityUtils.startActivity(bundle, ScanEncryptConfirmActivity.class);
                    return;
                case "05":
                    ActivityUtils.startActivity(bundle, ScanDecryptConfirmActivity.class);
                    return;
                case "06":
                    ActivityUtils.startActivity(bundle, ScanMessageConfirmActivity.class);
                    return;
            }
        }
        // A null or unsupported business type shows a "not supported" toast and starts no screen.
        ToastUtil.showShortToast("暂不支持此业务");
    }

    public static final void startIdentityByType(QrCodeInfo _this) {
        Bundle bundle = BundleKt.bundleOf(
                TuplesKt.to("qrCodeInfo", _this)
        );
        // 是否使用证书确认身份
        if (Intrinsics.areEqual(_this.getUseCert(), "01")) {
            // Only the exact value "01" picks the certificate screen. Null or any other value goes
            // to the no-certificate screen.
            ActivityUtils.startActivity(bundle, ScanCertIdentityActivity.class);
        } else {
            ActivityUtils.startActivity(bundle, ScanNoCertIdentityActivity.class);
        }
    }
}
