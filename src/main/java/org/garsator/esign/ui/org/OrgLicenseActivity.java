/*
 * Shows an organization's business license image and lets the user replace it.
 * OrgBaseInfoViewModel loads the org details, and onOrgInfoLoaded displays the license URL when
 * one is present. The submit button asks for image permission and picks a picture. Its path is
 * uploaded through this screen's own view model, and the URL that comes back is loaded into the
 * same image view.
 */
package org.garsator.esign.ui.org;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.common.ImageLoader;
import app.common.PictureHelper;
import app.common.ToastUtil;

import app.ui.common.ViewUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityOrgLicenseBinding;
import org.garsator.esign.model.bean.OrgInfoBean;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OrgBaseInfoViewModel;
import org.garsator.esign.viewmodel.org.OrgInfoState;
import org.garsator.esign.viewmodel.org.OrgLicenseViewModel;

import org.garsator.esign.view.TitleBarBuilder;

/**
 * 营业执照
 */
public final class OrgLicenseActivity extends BaseActivity<OrgLicenseViewModel, ActivityOrgLicenseBinding> {
    /**
     * Created on first use through a ViewModelProvider scoped to this activity. It is separate
     * from the main view model that handles the upload.
     */
    public final Lazy baseInfoViewModel;
    /**
     * The intent extra is read once, on first access, and then cached for loadData and uploads.
     */
    public final Lazy orgIdValue;

    public OrgLicenseActivity() {
        baseInfoViewModel = LazyKt.lazy(() -> createBaseInfoViewModel(this));
        orgIdValue = LazyKt.lazy(() -> readOrgId(this));
    }

    /**
     * Has no success check; it acts whenever the state carries a non-empty license URL. A null or
     * empty URL leaves the image view as it is.
     */
    public static final Unit onOrgInfoLoaded(OrgLicenseActivity activity, OrgInfoState state) {
        OrgInfoBean orgInfo = state.getOrgInfo();
        CharSequence businessLicenseUrl = orgInfo != null ? orgInfo.getBusinessLicenseUrl() : null;
        if (businessLicenseUrl != null && businessLicenseUrl.length() != 0) {
            OrgInfoBean currentOrgInfo = state.getOrgInfo();
            ImageLoader.instance.loadImage(activity, currentOrgInfo != null ? currentOrgInfo.getBusinessLicenseUrl() : null,
                    activity.getDataBinding().ivLicense);
        }
        return Unit.INSTANCE;
    }

    public static final Unit onSubmitClick(OrgLicenseActivity activity, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The path given to the callback goes into the upload request.
        PictureHelper.instance.requestImagePermission(activity, path -> onPictureSelected(activity, (String) path));
        return Unit.INSTANCE;
    }

    public static final Unit onPictureSelected(OrgLicenseActivity activity, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LiveData result = activity.getViewModel().uploadBusinessLicense(it, activity.getOrgId());
        // Each picked picture adds its own observer on the upload result.
        result.observe(activity, new OrgLicenseObserver(url -> onLicenseUploaded(activity, (String) url)));
        return Unit.INSTANCE;
    }

    /**
     * Runs on every emission of the upload LiveData, and it shows the toast before loading the new
     * image.
     */
    public static final Unit onLicenseUploaded(OrgLicenseActivity activity, String url) {
        ToastUtil.showShortToast("更新成功");
        ImageLoader.instance.loadImage(activity, url, activity.getDataBinding().ivLicense);
        return Unit.INSTANCE;
    }

    /**
     * Returns "" when the extras or the key are missing, so getOrgId never returns null.
     */
    public static final String readOrgId(OrgLicenseActivity activity) {
        Bundle args = activity.getIntent().getExtras();
        if (args != null) {
            String value = args.getString("orgId");
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public static final OrgBaseInfoViewModel createBaseInfoViewModel(OrgLicenseActivity activity) {
        // Scoping to the activity means repeated calls in this activity get the same instance; the
        // lazy field makes this run only once.
        return (OrgBaseInfoViewModel) new ViewModelProvider(activity).get(OrgBaseInfoViewModel.class);
    }

    public final OrgBaseInfoViewModel getBaseInfoViewModel() {
        return (OrgBaseInfoViewModel) this.baseInfoViewModel.getValue();
    }

    public final String getOrgId() {
        return (String) this.orgIdValue.getValue();
    }

    @Override
    public void loadData() {
        // The first access to either lazy happens here at the latest, creating the base-info view
        // model and reading the org id.
        getBaseInfoViewModel().getOrgDetail(getOrgId());
    }

    @Override
    public void initView() {
        // Uses the default click interval
        ViewUtilsKt.setSafeClickListenerDefault(getDataBinding().tvSubmit, 0L, view -> onSubmitClick(this, (View) view), 1, null);
    }

    @Override
    public void observeState() {
        super.observeState();
        // Observes the base-info view model rather than getViewModel(), because that is where
        // getOrgDetail publishes.
        getBaseInfoViewModel().getOrgInfo().observe(this, new OrgLicenseObserver(state -> onOrgInfoLoaded(this, (OrgInfoState) state)));
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("营业执照").build();
    }
}
