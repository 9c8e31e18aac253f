package org.garsator.esign.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.common.ToastUtil;
import app.common.UserPrefs;
import app.ui.common.ViewUtilsKt;

import dialog.ConfirmDialog;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.garsator.esign.BackendTestBase;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.model.bean.UserInfo;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.splash.SplashActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the real-name and certificate tests: start logged in, tap, type, answer dialogs. */
public abstract class CertTestBase extends BackendTestBase {

    private static int idSeq;

    @Before
    public void freshToasts() {
        // ToastUtil only swaps the text of a toast shown less than a second ago
        ToastUtil.lastToastTime = 0L;
    }

    /** Logs the phone in on the server, starts the app and waits for MainActivity to have the user's info. */
    protected static MainActivity startMain(String phone, String token) {
        UserPrefs.instance.setFirstLaunch(false);
        UserPrefs.instance.setAccessToken(token);
        UserPrefs.instance.setPhoneNumber(phone);
        MainActivity main = (MainActivity) startFrom(SplashActivity.class, new Intent(), 2000);
        waitFor(() -> {
            UserInfo user = ViewModelAccess.getAppViewModel().getUserInfo().getValue();
            return user != null && phone.equals(user.getMobilePhone());
        });
        return main;
    }

    /** A mainland ID number with a valid check digit ending in X, not used before in this run. */
    protected static String newIdNumber() {
        while (true) {
            String id = "11010519" + String.format("%02d", 60 + (++idSeq / 1000) % 40) + "0101" + String.format("%03d", idSeq % 1000);
            int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * w[i];
            }
            if ("10X98765432".charAt(sum % 11) == 'X') {
                return id + "X";
            }
        }
    }

    /** Real-name verification by face on the server, as the real-name screens do it. */
    protected static void realNameOnServer(String token, String name) {
        JSONObject face = call(token, "user/initFaceVerify", new FormBody.Builder().add("realName", name)
                .add("idNumber", newIdNumber()).add("regionCode", "000214").build());
        call(token, "user/faceCertification", new FormBody.Builder()
                .add("certifyId", face.optJSONObject("data").optString("certifyId")).build());
    }

    /** The user verifies by face under this name, registers an organization as its legal representative and certifies it by the bank-transfer check; its orgId. */
    protected static String legalRepOrgOnServer(String token, String name, String orgName) {
        String idNumber = newIdNumber();
        JSONObject face = call(token, "user/initFaceVerify", new FormBody.Builder().add("realName", name)
                .add("idNumber", idNumber).add("regionCode", "000214").build());
        call(token, "user/faceCertification", new FormBody.Builder()
                .add("certifyId", face.optJSONObject("data").optString("certifyId")).build());
        return certifiedOrgOnServer(token, orgName, name, idNumber);
    }

    /** The manager registers an organization as its legal representative and certifies it by the bank-transfer check; its orgId. */
    protected static String certifiedOrgOnServer(String token, String orgName, String legalName, String legalId) {
        String code = "91440300MA5" + String.format("%07d", System.nanoTime() % 10_000_000L);
        server.state().addRegisteredCompany(orgName, code, legalName, legalId);
        String orgId = call(token, "org/orgInfoRegister", new FormBody.Builder().add("orgName", orgName).add("orgCode", code)
                .add("regionCode", "000214").add("legalRealName", "").add("legalIdNumber", "").add("legalRegister", "01")
                .add("manualAudit", "00").build()).optJSONObject("data").optString("orgId");
        call(token, "org/verificationIdenNewPay", new FormBody.Builder().add("orgId", orgId).add("accountNo", "6222020200112233")
                .add("accountBank", "中国工商银行").add("keyName", orgName).build());
        call(token, "org/verifyIdenNewPay", new FormBody.Builder().add("orgId", orgId)
                .add("paymentAmount", server.state().lastPaymentAmount(orgId)).build());
        return orgId;
    }

    /** Uploads a small image the way the app does; its fileId. */
    protected static String upload(String token) {
        okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", "a.png", okhttp3.RequestBody.create(new byte[]{1, 2, 3}, okhttp3.MediaType.get("image/png")))
                .build();
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl() + "common/uploadFile")
                .header("AUTH-TOKEN", token).post(body).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return new org.json.JSONObject(response.body().string()).getJSONArray("data").getJSONObject(0).getString("fileId");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a photo slot and answers the picker, as PictureSelector would, with an image in the cache dir. */
    protected static void pick(View slot, String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        pass(700); // PictureSelector ignores a second call within 600 ms
        tap(slot);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker screen
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickerAnswers(file);
        pass(0);
        if (slot instanceof ImageView) {
            waitForPicture((ImageView) slot);
            // a slot whose word has no backing of its own keeps it off the photo, and shows the square photo whole and square
            Rect photo = new Rect(), word = new Rect();
            slot.getHitRect(photo);
            ViewGroup parent = (ViewGroup) slot.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof TextView && parent.getChildAt(i).getBackground() == null) {
                    parent.getChildAt(i).getHitRect(word);
                    assertFalse(Rect.intersects(photo, word));
                    RectF shown = new RectF(((ImageView) slot).getDrawable().getBounds());
                    ((ImageView) slot).getImageMatrix().mapRect(shown);
                    assertEquals(1f, shown.width() / shown.height(), 0.05f);
                    assertTrue(shown.width() <= slot.getWidth() + 1 && shown.height() <= slot.getHeight() + 1);
                }
            }
        }
    }

    /** Taps a view; setSafeClickListener ignores taps within 500 ms of the last one, so that clock starts over. */
    protected static void tap(View view) {
        ViewUtilsKt.lastClickTime = 0L;
        ToastUtil.lastToastTime = 0L;
        view.performClick();
        pass(0);
    }

    /** Types into the first EditText inside the view (the view itself when it is one). */
    protected static void type(View view, String text) {
        ToastUtil.lastToastTime = 0L;
        find(view, EditText.class).setText(text);
        pass(0);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    /** The app's dialog shown last, once it is showing. */
    protected static ConfirmDialog confirmDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        return (ConfirmDialog) ShadowDialog.getLatestDialog();
    }

    protected static void sure(Dialog dialog) {
        tap(((ConfirmDialog) dialog).binding.tvSure);
    }

    protected static View view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The view showing exactly this text. */
    protected static View withText(View view, String text) {
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The view itself or the nearest parent that takes taps. */
    protected static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
