/*
 * Collects small helpers: RSA encryption of a string with a Base64 public key, a test of whether a
 * touch falls outside a ClearEditText, and sharing a local file through the system chooser.
 * Encryption splits the input into blocks, encrypts each block separately, joins the results and
 * Base64-encodes them. None of the helpers keep state between calls.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import org.garsator.esign.view.ClearEditText;

public abstract class MiscUtils {

    /**
     * Matches any string containing three consecutive ascending or descending digits, such as 123
     * or 987, or one digit repeated three times, such as 555.
     */
    public static final Pattern weakPasswordPattern = Pattern.compile(".*(012|123|234|345|456|567|678|789|987|876|765|654|543|432|321|210|(\\d)\\2\\2).*");
    /**
     * Largest number of plaintext bytes passed to a single doFinal call in encryptRsa.
     */
    public static final Integer chunkSize = 117;

    /**
     * 使用公钥RSA加密信息
     * @param data 需要加密的信息
     * @param publicKeyStr 公钥(base64)
     * @return 加密后的密文(base64)
     */
    public static String encryptRsa(String data, String publicKeyStr) {
        try {
            byte[] plainText = data.getBytes();
            // Flag 2 is Base64.NO_WRAP, so the key is decoded, and the result later encoded, as
            // one unbroken line.
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(Base64.decode(publicKeyStr,2));

            // RSA加密
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            // 分段加密
            int inputLen = plainText.length;
            int offset = 0;
            byte[] cache = null;
            Integer offSetStep = 0;
            byte[] result = null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Each block is encrypted on its own and the outputs are joined. Example: a 300-byte
            // input is cut into blocks of 117, 117 and 66 bytes, giving three ciphertext blocks.
            while (inputLen - offset > 0) {
                if (inputLen - offset > chunkSize) {
                    cache = cipher.doFinal(plainText, offset, chunkSize);
                } else {
                    cache = cipher.doFinal(plainText, offset, inputLen - offset);
                }
                offSetStep = offset;
                // Moves the offset forward by a full chunk even after the short last block; the
                // loop then ends because the offset is past the input length.
                offset = offSetStep + chunkSize;
                out.write(cache);
            }
            result = out.toByteArray();
            out.close();
            // data.getBytes uses the platform default charset, so the caller and the decrypting
            // side must agree on that encoding.
            return Base64.encodeToString(result,2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, such as a bad key or a bad Base64 string, is only printed, and the caller
        // receives null.
        return null;
    }

    /**
     * Only a ClearEditText is ever tested; any other view yields false, meaning "not outside".
     */
    public static boolean isTouchOutside(View v, MotionEvent event){
        if (v instanceof ClearEditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge of the field counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing when the path does not exist. Otherwise the file is sent as a generic binary
     * stream through a content URI.
     */
    public static void shareFile(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        File file = new File(filePath);
        if (file.exists()) {
            intent.setType("application/octet-stream");
            // The authority is the app package name plus ".provider", so the manifest must declare
            // a FileProvider with exactly that authority covering this path.
            Uri uri = FileProvider.getUriForFile(context, com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".provider", file);
            // Grants read access on the URI to one named package directly, in addition to the read
            // flag set on the intent below.
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_SUBJECT, "发送文件...");
            intent.putExtra(Intent.EXTRA_TEXT, "发送文件...");
            context.startActivity(Intent.createChooser(intent, "Share File"));
        }
    }
}
