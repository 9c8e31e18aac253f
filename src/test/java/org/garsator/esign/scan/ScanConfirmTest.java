/*
 * Drives the scan-and-confirm flow under Robolectric against the test server. Each test prepares
 * its user on the server with verifiedUser and, in most tests, paidCertificate, creates a QR
 * session with server.state().createQrSession, starts MainActivity, and scans the code as an album
 * picture through scan. confirmScreen and confirmed chain the identity pick, the confirm screen
 * and the password keyboard, then poll the server's session map until its status reads "02", so
 * the assertions check what the server recorded, not only what the screen shows. Each test uses
 * its own phone number.
 */
package org.garsator.esign.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import dialog.ConfirmDialog;

import org.garsator.esign.R;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.scan.ScanConfirmActivity;
import org.garsator.esign.ui.scan.confirm.ScanLoginConfirmActivity;
import org.garsator.esign.ui.scan.confirm.ScanSignConfirmActivity;
import org.garsator.esign.ui.scan.identity.ScanCertIdentityActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 12: confirming a scanned request with a certificate prepared on the device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ScanConfirmTest extends ScanTestBase {

    /** Scans the code, picks the personal identity and waits for the confirm screen's certificate. */
    private static ScanConfirmActivity<?, ?> confirmScreen(MainActivity main, String qr) throws Exception {
        // The cast holds for sessions created with true as createQrSession's third argument;
        // ScanIdentityTest passes false and gets ScanNoCertIdentityActivity instead.
        ScanCertIdentityActivity identity = (ScanCertIdentityActivity) scan(main, qr);
        pickPersonal(identity);
        ScanConfirmActivity<?, ?> confirm = (ScanConfirmActivity<?, ?>) next();
        // The certificate list fills only after a server answer, so waiting for a row keeps
        // btnConfirm from being tapped before the screen has a certificate.
        waitFor(() -> confirm.getDataBinding().rvCert.getChildCount() > 0);
        return confirm;
    }

    @Test
    public void loginWithCertificate() throws Exception {
        String phone = "13800121001";
        String token = verifiedUser(phone, "孙七");
        paidCertificate(token);
        // With type "01" the scan leads to ScanLoginConfirmActivity, as asserted below; the last
        // argument is the session's data, and a later test shows that an empty value ends in a
        // data error.
        String qr = server.state().createQrSession("01", "P001", true, "", "login-challenge-121001");
        MainActivity main = startMain(phone, token);

        ScanConfirmActivity<?, ?> confirm = confirmScreen(main, qr);
        assertTrue(confirm instanceof ScanLoginConfirmActivity);
        tap(confirm.getDataBinding().btnConfirm);
        enterPassword(PASSWORD);
        // The password is checked and submitted asynchronously, so the test polls the server's
        // session rather than the screen.
        waitFor(() -> "02".equals(server.state().qrSession(qr).get("status")));
        Map<String, Object> session = server.state().qrSession(qr);
        // signVerified is stored as the string "true", so this asserts the server's check of the
        // signature, not just the status change.
        assertEquals("true", session.get("signVerified"));
        // The same "01" appears in ScanIdentityTest after the same pickPersonal call.
        assertEquals("01", session.get("userNature"));
        // The login toast is read only after the screen finishes, so it is the latest toast shown.
        waitFor(confirm::isFinishing);
        assertEquals("登录成功", toast());
    }

    @Test
    public void unknownTypeMissingDataAndWrongPassword() throws Exception {
        String phone = "13800121002";
        String token = verifiedUser(phone, "吴九");
        paidCertificate(token);
        MainActivity main = startMain(phone, token);

        // Type "07" passes the identity screen but opens no confirm screen: picking the identity
        // only toasts 暂不支持此业务, and main stays usable for the next scan.
        ScanCertIdentityActivity identity = (ScanCertIdentityActivity) scan(main,
                server.state().createQrSession("07", "P001", true, "", "data-121002"));
        pickPersonal(identity);
        assertEquals("暂不支持此业务", toast());

        // Empty session data still reaches the confirm screen, so the password is checked first
        // and the data fault shows only once the right password is given.
        ScanConfirmActivity<?, ?> confirm = confirmScreen(main, server.state().createQrSession("01", "P001", true, "", ""));
        tap(confirm.getDataBinding().btnConfirm);
        enterPassword("135790");
        ConfirmDialog wrong = confirmDialog();
        // After this user's first wrong try the dialog reports 4 tries left.
        assertEquals("证书密码错误，还可尝试4次", wrong.params.getMessage().toString());
        sure(wrong);
        // a seventh key while the dialog closes sends the six digits once, so one try is spent
        enterPassword("1357902");
        // The count drops from 4 to 3, not to 2, which proves the extra seventh key did not spend
        // a second try.
        wrong = confirmDialog();
        assertEquals("证书密码错误，还可尝试3次", wrong.params.getMessage().toString());
        sure(wrong);
        enterPassword(PASSWORD);
        // The toast follows a server round trip, hence waitFor rather than a direct assertEquals.
        waitFor(() -> "数据异常，请重新扫码".equals(toast()));
    }

    /** Confirms one code with the certificate and the password; the session the server kept. */
    private static Map<String, Object> confirmed(MainActivity main, String qr) throws Exception {
        // Returns the server's session map so callers can assert the fields that differ by request
        // type, such as encryptCertSn or decryptResults.
        ScanConfirmActivity<?, ?> confirm = confirmScreen(main, qr);
        tap(confirm.getDataBinding().btnConfirm);
        enterPassword(PASSWORD);
        waitFor(() -> "02".equals(server.state().qrSession(qr).get("status")));
        return server.state().qrSession(qr);
    }

    @Test
    public void messageRevokeAndEncrypt() throws Exception {
        String phone = "13800121003";
        String token = verifiedUser(phone, "郑十");
        paidCertificate(token);
        MainActivity main = startMain(phone, token);

        // Three codes are confirmed in turn on the same MainActivity; confirmed waits for each
        // session's status, so each scan starts after the previous one is done.
        assertEquals("true", confirmed(main, server.state().createQrSession("06", "P001", true, "", "请确认签名：项目摘要")).get("signVerified"));
        // confirmed returns on the server's status, so the screen's toast is polled separately.
        waitFor(() -> "签名成功".equals(toast()));
        assertEquals("true", confirmed(main, server.state().createQrSession("03", "P001", true, "", "revoke-121003")).get("signVerified"));
        Map<String, Object> encrypt = confirmed(main, server.state().createQrSession("04", "P001", true, "", "encrypt-121003"));
        assertEquals("true", encrypt.get("signVerified"));
        // Only the presence of an encryption certificate serial is checked, not its value.
        assertTrue(!encrypt.get("encryptCertSn").toString().isEmpty());
    }

    @Test
    public void signQueueThenExit() throws Exception {
        String phone = "13800121004";
        String token = verifiedUser(phone, "冯一");
        paidCertificate(token);
        String qr = server.state().createQrSession("02", "P001", true, "", "sign-121004");
        // One waiting page is queued on the session as Base64 of the UTF-8 bytes of 第1页;
        // signedItem later reads that first item's verified flag.
        server.state().addWaitingSignData(qr, Base64.getEncoder().encodeToString("第1页".getBytes(StandardCharsets.UTF_8)), "01");
        MainActivity main = startMain(phone, token);

        ScanConfirmActivity<?, ?> confirm = confirmScreen(main, qr);
        // Type "02" opens ScanSignConfirmActivity.
        assertTrue(confirm instanceof ScanSignConfirmActivity);
        tap(confirm.getDataBinding().btnConfirm);
        enterPassword(PASSWORD);
        // The test polls the first queued item, not the session status.
        waitFor(() -> "true".equals(signedItem(qr)));
        // The signing dialog is the latest dialog Robolectric recorded; its exit button asks for
        // confirmation before the server records appExit.
        Dialog signing = ShadowDialog.getLatestDialog();
        tap(signing.findViewById(R.id.btn_exit));
        sure(confirmDialog());
        waitFor(() -> "true".equals(server.state().qrSession(qr).get("appExit")));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void withoutCertificateOffersPurchase() throws Exception {
        String phone = "13800121006";
        // No paidCertificate call: this user has a certificate password but no certificate.
        MainActivity main = startMain(phone, verifiedUser(phone, "褚三"));
        ScanCertIdentityActivity identity = (ScanCertIdentityActivity) scan(main,
                server.state().createQrSession("06", "P001", true, "", "请确认签名：无证书"));
        pickPersonal(identity);
        // confirmScreen isn't used because it waits for certificate rows; this test waits for the
        // purchase button text 立即购买 instead.
        ScanConfirmActivity<?, ?> confirm = (ScanConfirmActivity<?, ?>) next();
        waitFor(() -> "立即购买".contentEquals(confirm.getDataBinding().btnStatus.getText()));
        assertEquals("您还没有购买数字证书，请先购买", confirm.getDataBinding().tvStatus.getText().toString());
    }

    @Test
    public void decryptWithDownloadedCertificate() throws Exception {
        String phone = "13800121005";
        String token = verifiedUser(phone, "陈二");
        paidCertificate(token);
        MainActivity main = startMain(phone, token);
        // A type "06" code is confirmed first, before the decryption code is scanned.
        confirmed(main, server.state().createQrSession("06", "P001", true, "", "请确认签名：解密前"));

        String qr = server.state().createQrSession("05", "P001", true, "", "投标文件密钥-121005");
        // decryptResults is a list of maps; only the first entry's matched flag is asserted, as
        // the string "true".
        List<?> results = (List<?>) confirmed(main, qr).get("decryptResults");
        assertEquals("true", ((Map<?, ?>) results.get(0)).get("matched"));
    }

    private static String signedItem(String qr) {
        // An empty item list gives "", so the waitFor in signQueueThenExit keeps polling until the
        // first item exists and is verified.
        List<?> items = (List<?>) server.state().qrSession(qr).get("items");
        return items.isEmpty() ? "" : String.valueOf(((Map<?, ?>) items.get(0)).get("verified"));
    }
}
