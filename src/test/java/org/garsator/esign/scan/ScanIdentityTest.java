/*
 * Scans a login code for a user who has a certificate password but no certificate, picks the
 * personal identity, types the password straight after, and checks on the server that the session
 * status became "02" with userNature "01", then that the screen finished with the login toast.
 */
package org.garsator.esign.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Map;

import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.scan.identity.ScanNoCertIdentityActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 11: scanning a login code without a certificate: the identity tabs, the password, the login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ScanIdentityTest extends ScanTestBase {

    @Test
    public void loginWithoutCertificate() throws Exception {
        String phone = "13800111001";
        String token = verifiedUser(phone, "周八");
        // false as the third argument makes the scan lead to ScanNoCertIdentityActivity.
        String qr = server.state().createQrSession("01", "P001", false, "", "login-challenge-111001");
        MainActivity main = startMain(phone, token);

        ScanNoCertIdentityActivity identity = (ScanNoCertIdentityActivity) scan(main, qr);
        // The unit-user tab 单位用户 must show beside the personal tab that pickPersonal taps.
        assertNotNull(withText(identity.getWindow().getDecorView(), "单位用户"));
        pickPersonal(identity);
        // With no certificate there is no confirm screen: the password dialog follows the identity
        // pick directly.
        enterPassword(PASSWORD);
        waitFor(() -> "02".equals(server.state().qrSession(qr).get("status")));
        Map<String, Object> session = server.state().qrSession(qr);
        assertEquals("01", session.get("userNature"));
        waitFor(identity::isFinishing);
        assertEquals("登录成功", toast());
    }
}
