package app.biometric;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/** What a successful authentication hands to {@link BiometricHelper.AuthCallback#onSucceeded}. */
public final class BiometricAuth {
    private BiometricAuth() {
    }

    /** The crypto object the authentication unlocked; at most one of the three is set. */
    public static class Crypto {
        public final Signature signature;
        public final Cipher cipher;
        public final Mac mac;

        public Crypto(Signature signature, Cipher cipher, Mac mac) {
            this.signature = signature;
            this.cipher = cipher;
            this.mac = mac;
        }
    }

    /** The unlocked crypto object (null when none was asked for) and how the user authenticated. */
    public static class Result {
        public final Crypto crypto;
        public final int authenticationType;

        public Result(Crypto crypto, int authenticationType) {
            this.crypto = crypto;
            this.authenticationType = authenticationType;
        }
    }
}
