package org.garsator.esign.org;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import okhttp3.FormBody;

import org.garsator.esign.R;
import org.garsator.esign.cert.CertTestBase;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.org.OrgBaseInfoActivity;
import org.json.JSONObject;

/** Helpers of the organization tests: verified users, the org tab, photos. */
abstract class OrgTestBase extends CertTestBase {

    /** Logs the phone in and verifies it by face with this name and ID number; the token. */
    static String verifiedUser(String phone, String name, String idNumber) {
        String token = loginOnServer(phone);
        JSONObject face = call(token, "user/initFaceVerify", new FormBody.Builder().add("realName", name)
                .add("idNumber", idNumber).add("regionCode", "000214").build());
        call(token, "user/faceCertification", new FormBody.Builder()
                .add("certifyId", face.optJSONObject("data").optString("certifyId")).build());
        return token;
    }

    /** Starts the app for the user and opens the org tab. */
    static MainActivity startOnOrgTab(String phone, String token) {
        MainActivity main = startMain(phone, token);
        tap(view(main, R.id.tab_org));
        return main;
    }

    /** Starts the app for the user and opens the first org of the org tab. */
    static OrgBaseInfoActivity openOrg(String phone, String token) {
        RecyclerView orgs = OrgJoinTest.list(view(startOnOrgTab(phone, token), R.id.flContainer));
        // the list's placeholder footer shows before org/listOrgInfoAll answers
        waitFor(() -> !((BaseQuickAdapter<?, ?>) orgs.getAdapter()).getData().isEmpty() && orgs.findViewHolderForAdapterPosition(0) != null);
        tap(orgs.findViewHolderForAdapterPosition(0).itemView);
        OrgBaseInfoActivity info = (OrgBaseInfoActivity) next();
        waitFor(() -> info.orgInfo != null);
        return info;
    }

    /** Taps a view again that ClickUtils.applySingleDebouncing guards (it ignores a second tap within a second). */
    static void tapAgain(View view) {
        pass(1010); // its clock is the looper's
        tap(view);
    }

    /** A fresh unified social credit code. */
    static String newOrgCode() {
        return "91440300ma5" + String.format("%07d", System.nanoTime() % 10_000_000L);
    }
}
