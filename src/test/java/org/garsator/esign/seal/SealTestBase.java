package org.garsator.esign.seal;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.FormBody;

import org.garsator.esign.R;
import org.garsator.esign.cert.CertTestBase;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.seal.SealManagerActivity;
import org.garsator.esign.ui.seal.dialog.SealMakeTypeDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Helpers of the seal tests: open the seal manager from Home, answer the make-type popup, come back to a screen. */
abstract class SealTestBase extends CertTestBase {

    /** Home's seal entry, then the seal manager it opens. */
    static SealManagerActivity openSeals(MainActivity main) {
        tap(view(main, R.id.sealManager));
        return (SealManagerActivity) next();
    }

    /** The make-type popup shown last, once it is showing. */
    static SealMakeTypeDialog makeTypeDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), SealMakeTypeDialog.class) != null);
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), SealMakeTypeDialog.class);
    }

    /** The user comes back to this screen from the one it opened: it pauses and resumes. */
    static void comeBack(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        pass(0);
    }

    /** Waits for the list to show this many rows and lays them out; a seal row holds the seal's picture. */
    static void waitForRows(RecyclerView list, int rows) {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows;
        });
        for (int i = 0; i < rows; i++) {
            ImageView seal = list.getChildAt(i).findViewById(R.id.iv_seal);
            if (seal != null) {
                waitForPicture(seal);
            }
        }
    }

    /** Registers an organization the business registry knows and certifies it on the server; its orgId. */
    static String certifiedOrgOnServer(String token, String orgName, String legalName) {
        String code = "91440300MA5" + String.format("%07d", System.nanoTime() % 10_000_000L);
        server.state().addRegisteredCompany(orgName, code, legalName, "110101199003077774");
        String orgId = call(token, "org/orgInfoRegister", new FormBody.Builder().add("orgName", orgName)
                .add("orgCode", code).add("regionCode", "000214").add("legalRealName", legalName)
                .add("legalIdNumber", "110101199003077774").add("legalRegister", "00").build())
                .optJSONObject("data").optString("orgId");
        call(token, "org/uploadFileCertification", new FormBody.Builder().add("orgId", orgId).add("verifyType", "02")
                .add("businessLicenseId", upload(token)).add("bankAccountProveId", upload(token))
                .add("managerAuthLetterId", upload(token)).build());
        server.state().auditOrg(orgId, true, null);
        return orgId;
    }
}
