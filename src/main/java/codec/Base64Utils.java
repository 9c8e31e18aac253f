package codec;

import android.util.Base64;

/**
 * Base64 helpers over android.util.Base64.
 */
public final class Base64Utils {

    private Base64Utils() {
    }

    /**
     * Decodes standard Base64; line breaks and padding are accepted. Throws
     * IllegalArgumentException for null or malformed input.
     */
    public static byte[] decode(String str) {
        if (str == null) {
            throw new IllegalArgumentException("base64 string is null");
        }
        return Base64.decode(str, Base64.DEFAULT);
    }
}
