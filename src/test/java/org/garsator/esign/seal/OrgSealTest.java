package org.garsator.esign.seal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.seal.orglist.OrgSealListFragment;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import okhttp3.FormBody;

import org.garsator.esign.databinding.ActivityOrgMakeSealBinding;
import org.garsator.esign.databinding.FragmentOrgSealBinding;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.pub.SelectOrgActivity;
import org.garsator.esign.ui.seal.ApplyLegalSealActivity;
import org.garsator.esign.ui.seal.ApplyLegalSealStatusActivity;
import org.garsator.esign.ui.seal.OrgMakeSealActivity;
import org.garsator.esign.ui.seal.SealManagerActivity;
import org.garsator.esign.ui.seal.fragment.OrgSealFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 14: organization seals and the legal representative's seal authorization. */
@RunWith(RobolectricTestRunner.class)
public class OrgSealTest extends SealTestBase {

    /** The unit tab's make button, its popup, and the make screen it opens. */
    private static OrgMakeSealActivity make(OrgSealFragment tab) {
        tap(((FragmentOrgSealBinding) tab.getBinding()).btnMake);
        tap(makeTypeDialog().binding.optionOneLayout);
        OrgMakeSealActivity make = (OrgMakeSealActivity) next();
        waitFor(() -> make.selectedSealType != null);
        return make;
    }

    @Test
    public void makeOrgSealAndApplyForLegalSeal() throws Exception {
        String phone = "13800140001";
        String token = loginOnServer(phone);
        realNameOnServer(token, "赵小六");
        String orgId = certifiedOrgOnServer(token, "示例印章测试有限公司", "王五");
        MainActivity main = startMain(phone, token);
        SealManagerActivity seals = openSeals(main);
        OrgSealFragment tab = (OrgSealFragment) seals.fragments.get(0);
        FragmentOrgSealBinding binding = (FragmentOrgSealBinding) tab.getBinding();

        tap(binding.switchOrg);
        SelectOrgActivity select = (SelectOrgActivity) next();
        waitForRows(select.getRecyclerView(), 1);
        tap(select.getRecyclerView().getChildAt(0));
        waitFor(() -> "单位暂未制作公章，请先制作公章".contentEquals(binding.tipsMsg.getText()) && binding.tipsView.getVisibility() == View.VISIBLE);
        assertEquals("示例印章测试有限公司", binding.tvOrgName.getText().toString());

        OrgMakeSealActivity make = make(tab);
        ActivityOrgMakeSealBinding form = make.getDataBinding();
        assertEquals("公章", make.selectedSealType.getSealName());
        type(form.etNo, "1101 0200 1");
        assertEquals("110102001", form.etNo.getText().toString());
        form.sbSize.setProgress(form.sbSize.getMax() / 2);
        form.sbWidth.setProgress(form.sbWidth.getMax() / 2);
        tap(form.blueTextView);
        tap(form.btnConfirm);
        waitFor(make::isFinishing);
        assertEquals("印章制作成功", toast());
        comeBack(seals);
        RecyclerView list = ((OrgSealListFragment) tab.getChildFragmentManager().getFragments().get(0)).getRecyclerView();
        waitForRows(list, 1);
        waitFor(() -> binding.tipsView.getVisibility() == View.GONE);

        // the legal representative's seal: the authorization letter, reviewed by hand
        make = make(tab);
        tap(make.getDataBinding().applyLegalSeal);
        ApplyLegalSealActivity apply = (ApplyLegalSealActivity) next();
        pick(apply.getDataBinding().authImage);
        tap(apply.getDataBinding().commitButton);
        assertEquals("授权书需人工审核，是否转人工审核？", confirmDialog().binding.contentText.getText().toString());
        sure(confirmDialog());
        ApplyLegalSealStatusActivity status = (ApplyLegalSealStatusActivity) next();
        waitFor(() -> "审核中".contentEquals(status.getDataBinding().statusTitle.getText()));
        server.state().auditOrg(orgId, true, null);
        tap(status.getDataBinding().refreshButton);
        pass(300); // the screen asks again after 250 ms
        waitFor(() -> "审核通过".contentEquals(status.getDataBinding().statusTitle.getText()));
    }

    /** Taps the letter's slot and answers the picker, as PictureSelector would, with an image in the cache dir. */
    private static void pick(View slot) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        pass(700); // PictureSelector ignores a second call within 600 ms
        tap(slot);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker screen
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "letter.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        pass(0);
    }
}
