/*
 * Drives the certificate-password screen opened from the home tab through setting, changing and
 * SMS-based resetting, and checks the weak-entry and mismatch rules and when the fingerprint
 * prompt shows. Each test logs a distinct phone in on the server, gives it real-name status and
 * opens the screen through openCertPassword, which also keeps the MainActivity in main. Setting,
 * changing and resetting all end on the same entry-then-confirm pair of ModifyPasswordActivity
 * screens, which enterTwice fills. The biometric shadow is set before the screen opens, because
 * the fingerprint row's visibility is asserted right after it opens.
 */
package org.garsator.esign.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.hardware.biometrics.BiometricManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.garsator.esign.R;
import org.garsator.esign.ui.cert.CertPasswordActivity;
import org.garsator.esign.ui.cert.ModifyPasswordActivity;
import org.garsator.esign.ui.cert.VerifyPasswordActivity;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.login.VerifyCodeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/** Job 10: the certificate password from Home: set, change (after a wrong entry), forgot by SMS. */
@RunWith(RobolectricTestRunner.class)
public class CertPasswordTest extends CertTestBase {

    /**
     * Kept so a test can tap the home tab's button again after leaving the password screen, as the
     * fingerprint test does.
     */
    private MainActivity main;

    /**
     * Real-name status is given on the server first; without it the home buttons ask for real-name
     * verification instead of opening the screen.
     */
    private CertPasswordActivity openCertPassword(String phone) {
        String token = loginOnServer(phone);
        realNameOnServer(token, "王二");
        main = startMain(phone, token);
        tap(view(main, R.id.certPassword));
        return (CertPasswordActivity) next();
    }

    /** The fingerprint prompt that BiometricPrompt shows on the screen, or null. */
    private static Fragment prompt(CertPasswordActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment");
    }

    /** Enters a password twice on ModifyPasswordActivity (entry, then confirm). */
    private static ModifyPasswordActivity enterTwice(String password) {
        // The entry screen comes from one next() and the confirm screen from the following one;
        // the confirm screen is returned so callers can wait for it to finish.
        type(((ModifyPasswordActivity) next()).getDataBinding().passwordInput, password);
        ModifyPasswordActivity confirm = (ModifyPasswordActivity) next();
        type(confirm.getDataBinding().passwordInput, password);
        return confirm;
    }

    @Test
    public void setChangeAndReset() {
        String phone = "13800101001";
        ShadowBiometricManager biometric = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometric.setCanAuthenticate(false);
        CertPasswordActivity screen = openCertPassword(phone);
        assertEquals(View.GONE, screen.getBinding().finger.getVisibility());

        tap(screen.getBinding().btnSet);
        // The returned screen is unused here: the password screen comes back and the toast is
        // checked instead.
        enterTwice("258147");
        screen = (CertPasswordActivity) next();
        assertEquals("设置成功", toast());

        tap(screen.getBinding().modify);
        VerifyPasswordActivity verify = (VerifyPasswordActivity) next();
        type(verify.getBinding().passwordInput, "135790");
        // A wrong current password, 135790 against the set 258147, reports four tries left, and
        // the dialog must be dismissed with sure before typing again.
        assertEquals("证书密码错误，还可尝试4次", confirmDialog().params.getMessage().toString());
        sure(confirmDialog());
        // The right password moves on to the entry-then-confirm pair, here with the new password
        // 369147.
        type(verify.getBinding().passwordInput, "258147");
        ModifyPasswordActivity changed = enterTwice("369147");
        // The toast is checked only once the confirm screen is finishing, the end of the change
        // flow.
        waitFor(changed::isFinishing);
        assertEquals("修改成功", toast());

        // Reset needs an SMS code instead of the old password; the code is read back from the test
        // server for this phone.
        tap(screen.getBinding().forget);
        VerifyCodeActivity code = (VerifyCodeActivity) next();
        type(code.getBinding().passwordInput, server.lastSmsCode(phone));
        ModifyPasswordActivity reset = enterTwice("471852");
        waitFor(reset::isFinishing);
        assertEquals("修改成功", toast());
    }

    @Test
    public void fingerprintPromptOnlyAfterItsVerification() {
        ShadowBiometricManager biometric = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // With biometrics available, setting a password is followed by a dialog offering
        // fingerprint use, and the fingerprint row is shown.
        biometric.setCanAuthenticate(true);
        CertPasswordActivity screen = openCertPassword("13800101003");
        tap(screen.getBinding().btnSet);
        enterTwice("258147");
        tap(confirmDialog().binding.tvCancel); // 指纹识别: not now
        screen = (CertPasswordActivity) next();
        assertEquals(View.VISIBLE, screen.getBinding().finger.getVisibility());

        // Turning the switch on first asks for the certificate password; the prompt is expected on
        // the password screen once that verification finishes.
        tap(screen.getBinding().switchBtn);
        VerifyPasswordActivity verify = (VerifyPasswordActivity) next();
        type(verify.getBinding().passwordInput, "258147");
        waitFor(verify::isFinishing);
        assertNotNull(prompt(screen));

        // Opening the screen again from home shows no prompt, so the prompt comes from the
        // switch's verification and not from opening the screen.
        tap(view(main, R.id.certPassword));
        assertNull(prompt((CertPasswordActivity) next()));
    }

    @Test
    public void weakOrDifferentEntries() {
        CertPasswordActivity screen = openCertPassword("13800101002");
        tap(screen.getBinding().btnSet);
        ModifyPasswordActivity first = (ModifyPasswordActivity) next();
        // 123890 starts with the run 123, so the entry screen refuses it with a dialog that must
        // be dismissed.
        type(first.getDataBinding().passwordInput, "123890");
        assertEquals("请不要使用连续数字（如123）或重复数字（如111）", confirmDialog().params.getMessage().toString());
        sure(confirmDialog());
        // 555902 starts with the repeat 555 and is refused the same way.
        type(first.getDataBinding().passwordInput, "555902");
        assertEquals("请不要使用连续数字（如123）或重复数字（如111）", confirmDialog().params.getMessage().toString());
        sure(confirmDialog());
        // 258147 has no run or repeat, so the confirm screen opens; 258148 differs only in its
        // last digit and gives the mismatch toast.
        type(first.getDataBinding().passwordInput, "258147");
        ModifyPasswordActivity confirm = (ModifyPasswordActivity) next();
        type(confirm.getDataBinding().passwordInput, "258148");
        assertEquals("两次密码不一致，请重新输入！", toast());
    }
}
