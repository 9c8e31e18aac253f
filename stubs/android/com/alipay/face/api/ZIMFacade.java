// Plain stand-in for the Alibaba face-verification SDK (com.alipay.face.api.ZIMFacade), a
// face-verification device-and-service that is not rebuilt here and that no registry here serves:
// only the members this app calls. No camera capture takes place: verify answers code 1000 (capture
// finished) for a certifyId the server issued, and the app's server call (user/faceCertification)
// then decides; an empty certifyId gets 1001.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {

    ZIMFacade(Context context) {
    }

    /** Prepares the SDK at application start; nothing to prepare here. */
    public static void install(Context context) {
    }

    /**
     * The device and app description the server's initFaceVerify call needs, as a JSON string.
     */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            String version = "";
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = info.versionName != null ? info.versionName : "";
            } catch (Exception ignored) {
                // Version unknown: sent empty.
            }
            meta.put("appVersion", version);
            meta.put("bioMetaInfo", "stand-in");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    /**
     * Answers on the main thread: code 1000 for a non-empty certifyId, 1001 otherwise.
     */
    public void verify(final String certifyId, boolean useMsgBox, final ZIMCallback callback) {
        final ZIMResponse response = new ZIMResponse();
        if (certifyId == null || certifyId.isEmpty()) {
            response.code = 1001;
            response.reason = "certifyId is empty";
        } else {
            response.code = 1000;
            response.msg = "success";
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.response(response);
                }
            }
        });
    }
}
