/*
 * Adapts the androidx fingerprint callback and the framework BiometricPrompt callback to one
 * AuthCallback, so callers handle a single set of error, failure, help and success events. Each
 * getter builds its adapter on first use and caches it in a public field, so later calls return
 * that same instance. On success, both adapters convert the crypto object through CryptoConverter
 * and wrap it with an authentication type in a BiometricAuth.Result.
 */
package app.biometric;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/** Lazily creates framework and fingerprint callbacks that forward to an {@link AuthCallback}. */
public class BiometricHelper {
    /**
     * Receives every event from both adapters. It is never null-checked, so a null callback only
     * fails when the first event arrives.
     */
    public final AuthCallback callback;
    /**
     * Null until getCompatCallback first runs; reassigning it makes the next call return the new
     * value.
     */
    public FingerprintManagerCompat.AuthenticationCallback compatCallback;
    /**
     * Null until getFrameworkCallback first runs; filled through FrameworkCallbackFactory.
     */
    public BiometricPrompt.AuthenticationCallback frameworkCallback;

    /**
     * The subclass receives only what the adapters pass on: onHelp gets the text without its id,
     * and onSucceeded gets the converted Result.
     */
    public abstract static class AuthCallback {
        public abstract void onError(int errorCode, CharSequence message);

        public abstract void onFailed();

        public abstract void onHelp(CharSequence helpString);

        public abstract void onSucceeded(BiometricAuth.Result result);
    }

    public BiometricHelper(AuthCallback callback) {
        this.callback = callback;
    }

    public BiometricPrompt.AuthenticationCallback getFrameworkCallback() {
        if (this.frameworkCallback == null) {
            // The factory captures the current callback, so both cached adapters report to the
            // same target.
            this.frameworkCallback = FrameworkCallbackFactory.createFrameworkCallback(this.callback);
        }
        return this.frameworkCallback;
    }

    public FingerprintManagerCompat.AuthenticationCallback getCompatCallback() {
        if (this.compatCallback == null) {
            this.compatCallback = new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence message) {
                    // The error code and message are passed through unchanged.
                    BiometricHelper.this.callback.onError(errorCode, message);
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    // The numeric help id is dropped here; only the text reaches onHelp.
                    BiometricHelper.this.callback.onHelp(helpString);
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    BiometricAuth.Crypto crypto = null;
                    // A null result still counts as success, with a null crypto object.
                    if (result != null) {
                        crypto = CryptoConverter.fromFingerprintCrypto(result.getCryptoObject());
                    }
                    // The compat path always reports type 2, whatever the API level.
                    BiometricAuth.Result compatResult = new BiometricAuth.Result(crypto, 2);
                    BiometricHelper.this.callback.onSucceeded(compatResult);
                }

                @Override
                public void onAuthenticationFailed() {
                    BiometricHelper.this.callback.onFailed();
                }
            };
        }
        return this.compatCallback;
    }

    public abstract static class FrameworkCallbackFactory {
        /**
         * Static, so the returned callback holds only the given AuthCallback and no
         * BiometricHelper.
         */
        public static BiometricPrompt.AuthenticationCallback createFrameworkCallback(final AuthCallback callback) {
            return new BiometricPrompt.AuthenticationCallback() {
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    callback.onError(errorCode, errString);
                }

                // Help messages from the framework are not forwarded.
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                }

                public void onAuthenticationFailed() {
                    callback.onFailed();
                }

                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    BiometricAuth.Crypto crypto = null;
                    // For a null result, crypto stays null and type later resolves to -1 on API 30
                    // and up.
                    if (result != null) {
                        crypto = CryptoConverter.fromFrameworkCrypto(cryptoObjectOf(result));
                    }
                    // The framework reports the authentication type from API 30; on API 29 it stays unknown.
                    int type = -1;
                    // Worked cases: SDK 31 with a result reads the type from that result; SDK 28
                    // falls through to the fixed 2 used by the compat path.
                    if (Build.VERSION.SDK_INT >= 30) {
                        type = result != null ? AuthenticationTypes.authenticationTypeOf(result) : -1;
                    } else if (Build.VERSION.SDK_INT == 29) {
                        type = -1;
                    } else {
                        type = 2;
                    }
                    BiometricAuth.Result compatResult = new BiometricAuth.Result(crypto, type);
                    callback.onSucceeded(compatResult);
                }
            };
        }

        /**
         * Called for every non-null result, whatever the API level.
         */
        public static BiometricPrompt.CryptoObject cryptoObjectOf(BiometricPrompt.AuthenticationResult result) {
            return result.getCryptoObject();
        }
    }

    public abstract static class AuthenticationTypes {
        public static int authenticationTypeOf(BiometricPrompt.AuthenticationResult result) {
            // getAuthenticationType exists only from API 30, so the SDK check above is the only
            // guard on this call.
            return result.getAuthenticationType();
        }
    }
}
