/*
 * Checks through androidx BiometricManager whether strong biometric authentication is usable and,
 * when asked, tells the user why not with a short toast. The check sits on a nested class that
 * callers reach through the static companion instance, so the call is
 * FingerprintSupport.companion.checkFingerprintSupport.
 */
package app.common;

import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * 指纹支持
 */
public abstract class FingerprintSupport {

    public static final common companion = new common();

    public static final class common {

        public common() {
        }

        /**
         * Returns true only when canAuthenticate(BIOMETRIC_STRONG) gives status 0. showTip decides only whether a toast is
         * shown, never the result.
         */
        public final boolean checkFingerprintSupport(Context ctx, boolean showTip) {
            BiometricManager biometricManager = BiometricManager.from(ctx);
            // Status codes 1, 11 and 12 each have their own toast when showTip is set; any other
            // non-zero status returns false with no message.
            switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                case 0:
                    return true;
                case 1:
                    if (showTip) {
                        ToastUtil.showShortToast("\u6307\u7eb9\u529f\u80fd\u4e0d\u53ef\u7528");
                    }
                    return false;
                case 11:
                    if (showTip) {
                        ToastUtil.showShortToast("\u672a\u8bbe\u7f6e\u6307\u7eb9");
                    }
                    return false;
                case 12:
                    if (showTip) {
                        ToastUtil.showShortToast("\u8bbe\u5907\u65e0\u751f\u7269\u8bc6\u522b\u786c\u4ef6");
                    }
                    return false;
                default:
                    return false;
            }
        }
    }
}
