package org.garsator.esign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import backend.BackendServer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.garsator.esign.http.ServerSetting;
import org.garsator.esign.view.tabbar.MainTabView;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** Starts the backend replacement once and points the app at it; helpers to drive screens. */
public abstract class BackendTestBase {

    protected static BackendServer server;

    /** The activities a test started; destroyed after it, since the libraries keep static state. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @Before
    public void freshApp() {
        // utilcode keeps the first test's Application in a static; each test has a new one
        Utils.init(RuntimeEnvironment.getApplication());
        // the picture selector's double-click guard keeps the last test's clock in a static
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -10_000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        SPUtils.getInstance().clear(true);
    }

    @After
    public void destroyActivities() {
        Collections.reverse(started);
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        started.clear();
    }

    /** Starts an activity as the system would, and keeps it to be destroyed after the test. */
    protected static <A extends Activity> A launch(Class<A> cls, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Logs a user in on the server the way the app does (SMS code, then user/login); the token. */
    protected static String loginOnServer(String phone) {
        JSONObject sms = call(null, "common/sendSms", form("mobilePhone", phone, "areaCode", "86",
                "smsCode", "sms:template:login"));
        JSONObject user = call(null, "user/login", form("mobilePhone", phone, "areaCode", "86",
                "validationCode", server.lastSmsCode(phone), "validationId", sms.optJSONObject("data").optString("validationId")));
        return user.optJSONObject("data").optString("accessToken");
    }

    /** A form of the given name, value pairs. */
    protected static FormBody form(String... fields) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            body.add(fields[i], fields[i + 1]);
        }
        return body.build();
    }

    /** Posts the form as the app would, with the user's token (none when null); the whole answer, which must be a success. */
    protected static JSONObject call(String token, String path, FormBody body) {
        JSONObject json = answer(token, path, body);
        if (!"0".equals(json.optJSONObject("header").optString("code"))) {
            throw new AssertionError(path + ": " + json);
        }
        return json;
    }

    /** The whole answer (header and data) of a form posted to the server with the user's token (none when null). */
    protected static JSONObject answer(String token, String path, FormBody body) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).post(body);
        if (token != null) {
            request.header("AUTH-TOKEN", token);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        } catch (java.io.IOException | org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the file back as PictureSelector does when the user picks it. */
    protected static void pickerAnswers(File picked) {
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setRealPath(picked.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** Waits until Glide has loaded the view's picture into it (a failed load leaves the placeholder). */
    protected static void waitForPicture(ImageView view) {
        waitFor(() -> {
            com.bumptech.glide.request.Request load = new DrawableImageViewTarget(view).getRequest();
            return load != null && load.isComplete() && view.getDrawable() instanceof BitmapDrawable;
        });
    }

    /** Runs the main looper (and the app's calls to the server) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the given time pass on the main looper. */
    protected static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts an activity, lets the time pass, and starts (and returns) the next one it opened. */
    protected static Activity startFrom(Class<? extends Activity> cls, Intent intent, long millis) {
        launch(cls, intent);
        pass(millis);
        return next();
    }

    /** Starts (and returns) the activity that the app last asked for. */
    protected static Activity next() {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> cls = Class.forName(intent[0].getComponent().getClassName())
                    .asSubclass(Activity.class);
            return launch(cls, intent[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first view of the type under root (depth first), or null. */
    protected static <V extends View> V find(View root, Class<V> type) {
        return type.cast(find(root, type::isInstance));
    }

    /** The first view under root (depth first, root included) that matches, or null. */
    protected static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static int tabCount(Activity activity) {
        return count(activity.getWindow().getDecorView(), MainTabView.class);
    }

    private static int count(View view, Class<?> type) {
        int n = type.isInstance(view) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), type);
            }
        }
        return n;
    }
}
