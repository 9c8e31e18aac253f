/*
 * Runs account recovery for a user whose old phone is lost. One path goes by name, ID number and
 * region, then the face check, then binding a new phone; the other sends three ID photos for
 * audit. Users are first made certified on the server, and the tests end by checking that the new
 * phone logs in to the same user id. A third test checks the refusals for a blank name, a blank ID
 * number and a missing photo.
 */
package org.garsator.esign.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.common.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.garsator.esign.R;
import org.garsator.esign.databinding.ActivityRetrieveFileVerifyBinding;
import org.garsator.esign.databinding.ActivityRetrieveUserBinding;
import org.garsator.esign.ui.login.BindPhoneActivity;
import org.garsator.esign.ui.login.LoginActivity;
import org.garsator.esign.ui.login.RetrieveFaceVerifyActivity;
import org.garsator.esign.ui.login.RetrieveFileVerifyActivity;
import org.garsator.esign.ui.login.RetrieveUserActivity;
import org.garsator.esign.ui.login.VerifyCodeActivity;
import org.garsator.esign.ui.pub.SelectAreaActivity;
import org.garsator.esign.ui.splash.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: recover an account whose phone number is lost, by face check or by ID photos. */
@RunWith(RobolectricTestRunner.class)
public class RecoverAccountTest extends LoginTestBase {

    /**
     * Skips the guide and the privacy dialog, so the splash goes to Login with no dialog in the
     * way.
     */
    @Before
    public void pastFirstStart() {
        UserPrefs.instance.setFirstLaunch(false);
        UserPrefs.instance.setPrivacyAgreed(true);
    }

    @Test
    public void recoverByFaceToNewPhone() {
        // The user is made certified on the server first, with the same name and ID number the
        // form is given below.
        String userId = certifiedUser("13800000031", "李四", "110101199003071233");
        LoginActivity login = (LoginActivity) startFrom(SplashActivity.class, new Intent(), 2000);
        tap(login.getDataBinding().retrieve);
        RetrieveUserActivity retrieve = (RetrieveUserActivity) next();
        ActivityRetrieveUserBinding form = retrieve.getDataBinding();
        form.realNameInput.setText("李四");
        form.idNumberInput.setText("110101199003071233");
        tap(form.regionName);
        Activity area = next();
        assertEquals(SelectAreaActivity.class, area.getClass());
        RecyclerView list = find(area.getWindow().getDecorView(), RecyclerView.class);
        // The region list fills after the activity opens, so the test waits for rows before
        // tapping the first one.
        waitFor(() -> list.getChildCount() > 0);
        tap(list.getChildAt(0));
        assertTrue(area.isFinishing());
        // The first row's region code is expected to be 000214, the region certifiedUser
        // registered with.
        assertEquals("000214", retrieve.getViewModel().getRegionCode().get());
        tap(form.next);

        RetrieveFaceVerifyActivity face = (RetrieveFaceVerifyActivity) next();
        tap(face.getDataBinding().startButton);
        BindPhoneActivity bind = (BindPhoneActivity) next();
        bind.getDataBinding().phoneInput.setText("13800000032");
        tap(bind.getDataBinding().nextButton);
        VerifyCodeActivity verify = (VerifyCodeActivity) next();
        // This path opens the code screen with from set to 3, while cancelling an account opens it
        // with 1.
        assertEquals(3, verify.getIntent().getIntExtra("from", 0));
        // Typing the code is enough: no button is tapped before the success dialog appears.
        find(verify.getWindow().getDecorView(), EditText.class).setText(server.lastSmsCode("13800000032"));
        waitFor(() -> dialogTexts().contains("新手机号绑定成功，请使用新手机号进行登录"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));

        assertEquals("13800000032", UserPrefs.instance.getPhoneNumber());
        // Confirming closes the whole recovery chain while Login stays, and the new phone now logs
        // in to the old user id.
        assertTrue(verify.isFinishing() && bind.isFinishing() && face.isFinishing() && retrieve.isFinishing());
        assertFalse(login.isFinishing());
        assertEquals(userId, userIdOf("13800000032"));
    }

    @Test
    public void recoverByIdPhotos() throws IOException {
        String userId = certifiedUser("13800000033", "王五", "11010119850811402X");
        LoginActivity login = (LoginActivity) startFrom(SplashActivity.class, new Intent(), 2000);
        // where three failed face checks lead (the face stand-in always passes)
        Intent documents = new Intent(login, RetrieveFileVerifyActivity.class).putExtra("realName", "王五")
                .putExtra("idNumber", "11010119850811402X").putExtra("regionCode", "000214");
        RetrieveFileVerifyActivity file = launch(RetrieveFileVerifyActivity.class, documents);
        ActivityRetrieveFileVerifyBinding binding = file.getDataBinding();
        // The phone field is the first EditText of the layout. The code field is found as the
        // second child of the phone field's parent, so this lookup depends on the layout.
        EditText phone = find(binding.getRoot(), EditText.class);
        phone.setText("13800000034");
        tap(binding.tvSend);
        // The code is read only once the server has sent one for the new phone.
        waitFor(() -> server.lastSmsCode("13800000034") != null);
        find(((ViewGroup) phone.getParent()).getChildAt(1), EditText.class).setText(server.lastSmsCode("13800000034"));

        // The image read permission is granted up front so each photo tap goes on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        for (View image : new View[] {binding.frontImage, binding.backImage, binding.handImage}) {
            tap(image);
            // Each tap is answered with a new temporary file, for the front, back and hand-held
            // photo in turn.
            pickerAnswers(photo());
        }
        tap(binding.commit);
        waitFor(() -> dialogTexts().contains("您已提交账号找回审核，审核结果将以短信方式通知，请注意查收。"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(file.isFinishing());

        // Approves the audit for this ID number; after that, the new phone is expected to log in
        // to the old user.
        server.state().auditAccountRetrieval("11010119850811402X", true);
        assertEquals(userId, userIdOf("13800000034"));
    }

    @Test
    public void blankNameIdOrPhotoIsRefused() {
        LoginActivity login = (LoginActivity) startFrom(SplashActivity.class, new Intent(), 2000);
        tap(login.getDataBinding().retrieve);
        ActivityRetrieveUserBinding form = ((RetrieveUserActivity) next()).getDataBinding();
        tap(form.next);
        assertEquals("请输入真实姓名", latestToast());
        form.realNameInput.setText("李四");
        // An ID number made of spaces alone counts as blank.
        form.idNumberInput.setText("  ");
        tap(form.next);
        assertEquals("请输入证件号码", latestToast());

        Intent documents = new Intent(login, RetrieveFileVerifyActivity.class).putExtra("realName", "李四")
                .putExtra("idNumber", "110101199003071233").putExtra("regionCode", "000214");
        ActivityRetrieveFileVerifyBinding binding = launch(RetrieveFileVerifyActivity.class, documents).getDataBinding();
        EditText phone = find(binding.getRoot(), EditText.class);
        phone.setText("13800000035");
        // Any code will do here; the form refuses because the front photo is missing.
        find(((ViewGroup) phone.getParent()).getChildAt(1), EditText.class).setText("123456");
        tap(binding.commit);
        assertEquals("请上传身份证人像面", latestToast());
    }

    /** A user on the server who passed the real-name check (face); the user id. */
    private static String certifiedUser(String phone, String name, String idNumber) {
        // Logs in, starts a face check for the name, ID number and region, then completes it with
        // the returned certifyId. The user id is read last.
        String token = loginOnServer(phone);
        String certifyId = call(token, "user/initFaceVerify", "realName", name, "idNumber", idNumber,
                "regionCode", "000214").optString("certifyId");
        call(token, "user/faceCertification", "certifyId", certifyId);
        return userIdOf(phone);
    }

    private static String userIdOf(String phone) {
        // Each call logs in afresh, and the user id comes from that token's user info.
        return call(loginOnServer(phone), "user/getUserInfo").optString("userId");
    }

    private static File photo() throws IOException {
        // A four-byte temporary file with an image name, written fresh for each photo.
        File file = File.createTempFile("idcard", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return file;
    }
}
