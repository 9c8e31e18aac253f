package org.garsator.esign.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.garsator.esign.BackendTestBase;
import org.garsator.esign.ui.splash.SplashActivity;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the Mine-area tests: start logged in, find views by text, call the server as a client. */
abstract class MineTestBase extends BackendTestBase {

    /** Logs the phone in on the server and starts the app: the activity the start leads to (MainActivity). */
    static Activity startLoggedIn(String phone) {
        UserPrefs.instance.setFirstLaunch(false);
        UserPrefs.instance.setAccessToken(loginOnServer(phone));
        UserPrefs.instance.setPhoneNumber(phone);
        return startFrom(SplashActivity.class, new Intent(), 2000);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** A user's tap: some time passes first, as the app's click listeners drop taps that come too fast (by the wall clock). */
    static void tap(View view) {
        pass(1000);
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** The visible view showing exactly this text, clicked. */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        tap(view);
    }

    /** Clicks the list row (the RecyclerView's child) that holds this text. */
    static void clickRow(Activity activity, String text) {
        waitFor(() -> find(root(activity), text) != null);
        View view = find(root(activity), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<EditText> edits(View view) {
        List<EditText> out = new ArrayList<>();
        collectEdits(view, out);
        return out;
    }

    private static void collectEdits(View view, List<EditText> out) {
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) {
            out.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectEdits(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits for a shown dialog holding this text, and clicks that text's view in it. */
    static void clickInDialog(String text) {
        tap(dialogView(text));
    }

    /** Waits for a shown dialog holding this text: its view. */
    static View dialogView(String text) {
        View[] found = new View[1];
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && (found[0] = find(dialog.getWindow().getDecorView(), text)) != null;
        });
        return found[0];
    }

    /** Whether the app asked for no activity since the last next(). */
    static boolean nothingStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null;
    }

    /** Calls the server as the app would with the given token; the answer's data. */
    static JSONObject call(String token, String path, String... fields) {
        return call(token, path, form(fields)).optJSONObject("data");
    }

    /** The whole answer (header and data) of a call to the server. */
    static JSONObject answer(String token, String path, String... fields) {
        return answer(token, path, form(fields));
    }
}
