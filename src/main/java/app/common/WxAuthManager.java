/*
 * Starts a WeChat login through its open SDK. registerAndLogin reads the app id from the manifest
 * meta-data, creates and registers the API object, stops with a toast when the client is not
 * installed, and otherwise sends an authorization request. Callers get the shared manager through
 * the Companion, which creates it on the first call.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WxAuthManager {

    public static final Companion Companion = new Companion();
    /**
     * Set lazily by Companion.getInstance; stays null until that method is first called.
     */
    public static WxAuthManager instance = null;
    public IWXAPI wxApi;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Creates the manager on first use and then returns the same object each time.
         */
        public final WxAuthManager getInstance() {
            if (WxAuthManager.getInstance() == null) {
                WxAuthManager.setInstance(new WxAuthManager());
            }
            WxAuthManager manager = WxAuthManager.getInstance();
            return manager;
        }
    }

    // 从清单的meta-data中读取微信AppId
    public final String getWxAppId(Context context) {
        // Returns the meta-data value, which is null if the key is absent, or "" if there is no
        // meta-data bundle or the package lookup fails.
        String pkgName = context.getPackageName();
        try {
            String metaKey = "WX_APP_ID";
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            BaseBundle bundle = applicationInfo.metaData;
            if (bundle != null) {
                return bundle.getString(metaKey);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public final void registerAndLogin(Context context) {
        String wxAppId = getWxAppId(context);
        // A new API object replaces the field on each call, so wxApi always refers to the one made
        // by the latest login attempt.
        this.wxApi = WXAPIFactory.createWXAPI(context, wxAppId, true);
        IWXAPI api = this.wxApi;
        api.registerApp(wxAppId);

        IWXAPI checkApi = this.wxApi;
        // When the client is missing, a toast is shown and no request is sent; the API has already
        // been created and registered by then.
        if (!checkApi.isWXAppInstalled()) {
            ToastUtils.showShort("您的设备未安装微信客户端");
            return;
        }
        // Asks for user-info scope with a fixed state string, which the response handler can
        // compare to match the reply.
        SendAuth.Req req = new SendAuth.Req();
        req.state = "ztb_login_android";
        req.scope = "snsapi_userinfo";
        IWXAPI sendApi = this.wxApi;
        sendApi.sendReq(req);
    }

    /**
     * Raw accessor that may return null; use Companion.getInstance to get a created manager.
     */
    public static WxAuthManager getInstance() {
        return instance;
    }

    public static void setInstance(WxAuthManager wxAuthManager) {
        instance = wxAuthManager;
    }
}
