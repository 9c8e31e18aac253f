package app.biometric;

import android.hardware.biometrics.BiometricPrompt;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/** Turns the crypto objects of the fingerprint and framework callbacks into {@link BiometricAuth.Crypto}. */
public abstract class CryptoConverter {
    /** Null in, or nothing set, gives null. */
    public static BiometricAuth.Crypto fromFingerprintCrypto(FingerprintManagerCompat.CryptoObject crypto) {
        if (crypto == null || (crypto.getSignature() == null && crypto.getCipher() == null && crypto.getMac() == null)) {
            return null;
        }
        return new BiometricAuth.Crypto(crypto.getSignature(), crypto.getCipher(), crypto.getMac());
    }

    /** Null in, or nothing set, gives null. The framework object exists from API 28. */
    public static BiometricAuth.Crypto fromFrameworkCrypto(BiometricPrompt.CryptoObject crypto) {
        if (crypto == null || (crypto.getSignature() == null && crypto.getCipher() == null && crypto.getMac() == null)) {
            return null;
        }
        return new BiometricAuth.Crypto(crypto.getSignature(), crypto.getCipher(), crypto.getMac());
    }
}
