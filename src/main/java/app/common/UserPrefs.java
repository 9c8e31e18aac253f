/*
 * Persists login state and per-user settings in SPUtils' default preferences and keeps the
 * app-wide user LiveData in step with the stored user. Several keys carry a user id suffix so
 * flags stay separate per account; the id is read from the LiveData first, and only the cert
 * notice keys fall back to the JSON saved by setUser. setUser with null acts as logout by blanking
 * the stored user and token, which is what isLoggedIn tests.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.model.bean.UserInfo;

/**
 * 使用SP进行存储，提供相关的方法
 */
public final class UserPrefs {

    public static final UserPrefs instance = new UserPrefs();

    public final String getCertNoticeKey() {
        UserInfo user = (UserInfo) ViewModelAccess.getAppViewModel().getUserInfo().getValue();
        String str;
        // Lookup order is the in-memory user id, then the stored user's id, then an empty string;
        // a user id of 42 gives showCertIdentityVerificationNotice_42.
        if (user == null || (str = user.getUserId()) == null) {
            UserInfo user2 = getUser();
            str = user2 != null ? user2.getUserId() : null;
            if (str == null) {
                str = "";
            }
        }
        return "showCertIdentityVerificationNotice_" + str;
    }

    public final String getAccessToken() {
        return SPUtils.getInstance().getString("accessToken");
    }

    public final String getPhoneNumber() {
        return SPUtils.getInstance().getString("phoneNumber");
    }

    public final UserInfo getUser() {
        String json = SPUtils.getInstance().getString("user");
        // An absent or empty entry yields a new blank UserInfo rather than null.
        return TextUtils.isEmpty(json) ? new UserInfo() : (UserInfo) new Gson().fromJson(json, UserInfo.class);
    }

    public final String getHomeCertNoticeKey() {
        UserInfo user = (UserInfo) ViewModelAccess.getAppViewModel().getUserInfo().getValue();
        String str;
        // Same fallback as getCertNoticeKey with a different prefix, so the home and cert notices
        // are tracked independently.
        if (user == null || (str = user.getUserId()) == null) {
            UserInfo user2 = getUser();
            str = user2 != null ? user2.getUserId() : null;
            if (str == null) {
                str = "";
            }
        }
        return "showHomeCertIdentityVerificationNotice_" + str;
    }

    public final int getVerificationType() {
        return SPUtils.getInstance().getInt("verificationType", 1);
    }

    public final boolean isPaymentAgreed() {
        return SPUtils.getInstance().getBoolean("agreePayment", false);
    }

    public final boolean isPrivacyAgreed() {
        return SPUtils.getInstance().getBoolean("agreePrivacy", false);
    }

    public final boolean isFirstLaunch() {
        return SPUtils.getInstance().getBoolean("firstLaunch", true);
    }

    public final boolean isLoggedIn() {
        String token = SPUtils.getInstance().getString("accessToken");
        // Any non-empty token counts as logged in; nothing here checks whether the token is still
        // valid.
        return !(token == null || token.length() == 0);
    }

    public final void setAccessToken(String str) {
        SPUtils.getInstance().put("accessToken", str);
    }

    public final void setPaymentAgreed(boolean z) {
        SPUtils.getInstance().put("agreePayment", z);
    }

    public final void setPrivacyAgreed(boolean z) {
        SPUtils.getInstance().put("agreePrivacy", z);
    }

    public final void setFirstLaunch(boolean z) {
        SPUtils.getInstance().put("firstLaunch", z);
    }

    public final void setPhoneNumber(String str) {
        SPUtils.getInstance().put("phoneNumber", str);
    }

    public final void setVerificationType(int i) {
        SPUtils.getInstance().put("verificationType", i);
    }

    public final boolean isCertNoticeShown() {
        // The key is rebuilt on each call, so the flag follows whichever user is current; a user
        // with no saved flag reads true.
        return SPUtils.getInstance().getBoolean(getCertNoticeKey(), true);
    }

    public final void setCertNoticeShown(boolean z) {
        SPUtils.getInstance().put(getCertNoticeKey(), z);
    }

    public final boolean isHomeCertNoticeShown() {
        return SPUtils.getInstance().getBoolean(getHomeCertNoticeKey(), true);
    }

    public final void setHomeCertNoticeShown(boolean z) {
        SPUtils.getInstance().put(getHomeCertNoticeKey(), z);
    }

    public final boolean hasFingerprintEnabled(Context context) {
        UserInfo user = (UserInfo) ViewModelAccess.getAppViewModel().getUserInfo().getValue();
        // There is no stored-user fallback here: with no user in the LiveData the null id is
        // concatenated, giving the single key finger_null. The Context argument is not read.
        return SPUtils.getInstance().getBoolean("finger_" + (user != null ? user.getUserId() : null), false);
    }

    public final void setFingerprintEnabled(Context context, boolean z) {
        UserInfo user = (UserInfo) ViewModelAccess.getAppViewModel().getUserInfo().getValue();
        SPUtils.getInstance().put("finger_" + (user != null ? user.getUserId() : null), z);
    }

    public final String getSelectedOrgId() {
        String userId;
        UserInfo info;
        LiveData userInfo = ViewModelAccess.getAppViewModel().getUserInfo();
        // Also tolerates a null LiveData; with no user id the key is just the prefix, and an unset
        // value reads as an empty string.
        if (userInfo == null || (info = (UserInfo) userInfo.getValue()) == null || (userId = info.getUserId()) == null) {
            userId = "";
        }
        return SPUtils.getInstance().getString("selectedOrgId_" + userId, "");
    }

    public final void setSelectedOrgId(String str) {
        String userId;
        UserInfo info;
        LiveData userInfo = ViewModelAccess.getAppViewModel().getUserInfo();
        if (userInfo == null || (info = (UserInfo) userInfo.getValue()) == null || (userId = info.getUserId()) == null) {
            userId = "";
        }
        SPUtils.getInstance().put("selectedOrgId_" + userId, str);
    }

    public final void setUser(UserInfo userInfo) {
        // postValue hands the update to the main thread, so getValue read right after this call
        // may still return the previous user, and per-user keys built then would use the old id.
        ViewModelAccess.getAppViewModel().getUserInfo().postValue(userInfo);
        // A null user blanks both the stored user and the token, after which isLoggedIn is false
        // and getUser returns a blank UserInfo.
        if (userInfo == null) {
            SPUtils.getInstance().put("user", "");
            setAccessToken("");
            return;
        }
        // Saving a user leaves the access token unchanged; setAccessToken must be called on its
        // own.
        SPUtils.getInstance().put("user", new Gson().toJson(userInfo));
    }

}
