package org.garsator.esign.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.PaidOrders;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.garsator.esign.R;
import org.garsator.esign.cert.CertTestBase;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.scan.ScanIdentityActivity;
import org.garsator.esign.ui.scan.ScanQrCodeActivity;
import org.garsator.esign.view.PasswordDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ui.scan.UserScanListFragment;

/** Helpers of the scan tests: a user with a password (and a certificate), the QR code shown as a picture, the password keyboard. */
abstract class ScanTestBase extends CertTestBase {

    static final String PASSWORD = "258147";

    /** A real-name verified user with a certificate password; the token. */
    static String verifiedUser(String phone, String name) {
        String token = loginOnServer(phone);
        realNameOnServer(token, name);
        call(token, "user/setCertPassword", new FormBody.Builder()
                .add("certPassword", EncryptUtils.encryptSHA256ToString(PASSWORD)).build());
        return token;
    }

    /** A personal certificate of platform P001 paid (by test code) and through the CA identity check. */
    static void paidCertificate(String token) {
        String orderId = call(token, "payment/prePaymentCert", new FormBody.Builder().add("packageId", "P001-01-12")
                .add("certType", "01").add("payMethod", "00").add("certCode", "C01").add("certAlgorithm", "01")
                .add("paymentAmount", "100.00").build()).optJSONObject("data").optString("orderId");
        PaidOrders.markPaid(server.state(), orderId);
        String url = call(token, "certificate/certOrder/apply", new FormBody.Builder().add("certType", "01")
                .add("certCode", "C01").add("certAlgorithm", "01").add("operationType", "00").build())
                .optJSONObject("data").optString("certificationUrl");
        try (okhttp3.Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            page.body().string();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** From Main's scan button, on a device with a camera, to the screen the QR code leads to: the code is picked as a picture from the album. */
    static Activity scan(MainActivity main, String qrContent) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        tap(view(main, R.id.btn_login));
        ScanQrCodeActivity scanner = (ScanQrCodeActivity) next();
        // no camera answers under Robolectric: the camera screen still shows, and the album decodes
        assertEquals("将二维码放入框内，即可自动扫描", scanner.getDataBinding().scanSwitchHint.getText().toString());
        assertEquals(View.VISIBLE, scanner.getDataBinding().previewView.getVisibility());
        assertEquals(View.VISIBLE, withText(scanner.getWindow().getDecorView(), "扫一扫").getVisibility());
        pass(700); // PictureSelector ignores a second call within 600 ms
        tap(clickable(scanner.getDataBinding().titleBar.getRightTextView()));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker screen
        pickerAnswers(qrPicture(qrContent));
        return next();
    }

    /** The QR code as a business system shows it, saved as a PNG. */
    private static File qrPicture(String content) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr-" + System.nanoTime() + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Picks the personal identity on the identity screen and taps next. */
    static void pickPersonal(ScanIdentityActivity<?, ?> identity) {
        tap(clickable(withText(identity.getWindow().getDecorView(), "个人用户")));
        RecyclerView list = personalList(identity);
        waitFor(() -> list.getChildCount() > 0);
        pass(100);
        tap(list.getChildAt(0));
        tap(identity.getDataBinding().btnNext);
    }

    private static RecyclerView personalList(Activity activity) {
        for (Fragment fragment : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserScanListFragment) {
                return ((UserScanListFragment) fragment).getRecyclerView();
            }
        }
        throw new AssertionError("no personal tab");
    }

    /** Types the password on the password dialog's keyboard once it shows. */
    static void enterPassword(String password) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PasswordDialog && ShadowDialog.getLatestDialog().isShowing());
        PasswordDialog dialog = (PasswordDialog) ShadowDialog.getLatestDialog();
        View keyboard = dialog.getBinding().numberKeyboard;
        for (char digit : password.toCharArray()) {
            withText(keyboard, String.valueOf(digit)).performClick();
        }
        pass(200);
    }
}
