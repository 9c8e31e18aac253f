/*
 * Hosts the certificate identity-authentication web page and watches each navigated URL for one
 * fixed callback address. When a URL matches that address, any non-blank orderStatus query value
 * is handed back to the caller as an OK result and the activity closes. Every other URL is
 * reported as not handled.
 */
package org.garsator.esign.ui.cert;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.net.Uri;

import kotlin.collections.SetsKt;

import java.util.Iterator;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;

import org.garsator.esign.base.activity.BaseWebActivity;
import org.garsator.esign.databinding.ActivityWebViewBinding;
import org.garsator.esign.viewmodel.pub.WebViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * @description 证书认证 WebView
 */
public final class CertAuthWebActivity extends BaseWebActivity<WebViewModel, ActivityWebViewBinding> {

    public static final Companion Companion = new Companion();

    private static final String CERT_AUTH_CALLBACK_URL = "https://auth-callback.example/auth/callback?result=01";

    public static final class Companion {

    }
    @Override
    public Set<String> getMediaResources() {
        // The two strings are the android.webkit.PermissionRequest resource names for video
        // capture and audio capture.
        return SetsKt.setOf(new String[]{"android.webkit.resource.VIDEO_CAPTURE", "android.webkit.resource.AUDIO_CAPTURE"});
    }
    @Override
    public boolean shouldOverrideCustomUrl(String url) {
        if (isCertAuthCallback(url)) {
            Uri uri = Uri.parse(url);
            String orderStatus = uri.getQueryParameter("orderStatus");

            // A missing or blank orderStatus still finishes the activity, but setResult is never
            // called, so the caller gets the default canceled result.
            if (orderStatus != null && !StringsKt.isBlank(orderStatus)) {
                // -1 is Activity.RESULT_OK.
                setResult(-1, new Intent().putExtra("orderStatus", orderStatus));
            }
            finish();
            return true;
        }
        return false;
    }
    // scheme、host、端口、路径及回调地址中的每个查询参数都一致时才视为认证回调，解析出错时返回 false
    public final boolean isCertAuthCallback(String url) {
        Object failure;
        try {
            Uri uri = Uri.parse(url);
            Uri expectedUri = Uri.parse(CERT_AUTH_CALLBACK_URL);
            boolean compareUri = uri.isHierarchical()
                    && StringsKt.equals(uri.getScheme(), expectedUri.getScheme(), true)
                    && StringsKt.equals(uri.getHost(), expectedUri.getHost(), true)
                    && uri.getPort() == expectedUri.getPort()
                    && Intrinsics.areEqual(uri.getPath(), expectedUri.getPath());
            if (compareUri) {
                Set<String> paramNames = expectedUri.getQueryParameterNames();
                if (paramNames == null || !paramNames.isEmpty()) {
                    // Only the expected parameters are checked, so extra ones such as orderStatus
                    // are allowed. Values are compared as whole lists: result=01&orderStatus=0
                    // matches, but result=02 does not, and neither does result=01&result=01, which
                    // gives a list of two values.
                    Iterator it = paramNames.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        String name = (String) it.next();
                        if (!Intrinsics.areEqual(uri.getQueryParameters(name), expectedUri.getQueryParameters(name))) {
                            compareUri = false;
                            break;
                        }
                    }
                }
            }
            failure = Boolean.valueOf(compareUri);
        } catch (Throwable th) {
            failure = ResultKt.createFailure(th);
        }

        // An exception while parsing becomes a Failure and maps to false. Otherwise the computed
        // Boolean is returned.
        Object isFailure =  (failure instanceof Result.Failure ? false : failure);
        return (Boolean) isFailure;
    }
}
