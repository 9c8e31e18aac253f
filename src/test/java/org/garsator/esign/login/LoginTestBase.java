package org.garsator.esign.login;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import org.garsator.esign.BackendTestBase;
import org.garsator.esign.Screens;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers the log-in, WeChat and recovery tests share: views of a type, links, dialogs. */
abstract class LoginTestBase extends BackendTestBase {

    /** Posts a form to the backend (with the user's token, when given) and returns its data object. */
    static JSONObject call(String token, String path, String... fields) {
        return call(token, path, form(fields)).optJSONObject("data");
    }

    /** Logs the phone's user in on the server with a WeChat openid, as BindWxActivity does; the token. */
    static String loginOnServer(String phone, String openId) {
        String validationId = call(null, "common/sendSms", "mobilePhone", phone, "areaCode", "86",
                "smsCode", "sms:template:login").optString("validationId");
        return call(null, "user/login", "mobilePhone", phone, "areaCode", "86", "openId", openId,
                "validationCode", server.lastSmsCode(phone), "validationId", validationId).optString("accessToken");
    }

    /**
     * Lets a second pass, on the wall clock and on the main looper's: the app's click guard and
     * toast reuse go by the one and the picture selector's by the other, so a user's next tap and
     * toast come at least this much later.
     */
    static void settle() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        pass(1100);
    }

    /** Taps the view as a user would, a moment after the previous tap. */
    static void tap(View view) {
        settle();
        view.performClick();
    }

    /** Taps the link in the text view whose text is label, as the user's finger would. */
    static void tapLink(TextView view, String label) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(label);
        for (ClickableSpan span : text.getSpans(at, at + label.length(), ClickableSpan.class)) {
            if (text.getSpanStart(span) == at) {
                span.onClick(view);
                return;
            }
        }
        throw new AssertionError("no link " + label);
    }

    /** What the toast shown last says, whether it is a plain text toast or one with its own view. */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && toast.getView() != null) {
            text = String.join("", Screens.texts(toast.getView()));
        }
        return text;
    }

    /** The texts of the dialog shown last, or an empty list when it is not showing. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return List.of();
        }
        return Screens.texts(dialog.getWindow().getDecorView());
    }
}
