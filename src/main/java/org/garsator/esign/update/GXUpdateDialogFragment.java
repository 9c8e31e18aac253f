/*
 * Shows an app-update prompt as a dialog fragment: newInstance puts the update and prompt entities
 * in the arguments and keeps the download proxy in a field. Across the lifecycle, onViewCreated
 * binds views, onActivityCreated restores the proxy and fills text, theme and listeners from the
 * arguments, and onStart sizes the window and handles the back key. A click on the update button
 * either installs an APK that is already downloaded or starts a download through the proxy. The
 * shared download listener then swaps between the progress bar, a retry label and an install
 * button. The close button cancels any download and stores the version name as ignorable.
 */
package org.garsator.esign.update;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SPUtils;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.widget.NumberProgressBar;

import java.io.File;
import java.lang.reflect.Field;

import org.garsator.esign.R;

import com.xuexiang.xupdate._XUpdate;

import kotlin.jvm.internal.Intrinsics;

import com.xuexiang.xupdate.proxy.IUpdateProxy;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

import com.xuexiang.xupdate.utils.ColorUtils;
import com.xuexiang.xupdate.utils.UpdateUtils;

public final class GXUpdateDialogFragment
        extends DialogFragment
        implements View.OnClickListener {

    public static final String KEY_UPDATE_ENTITY = "key_update_entity";
    public static final String KEY_UPDATE_PROMPT_ENTITY = "key_update_prompt_entity";

    /**
     * Carries the proxy across fragment recreation, because the proxy is never put in the
     * arguments bundle; it is written in onSaveInstanceState and taken back, then cleared, in
     * onActivityCreated.
     */
    private static IUpdateProxy sTmpProxy;

    public static final Companion Companion = new Companion();

    private PromptEntity mPromptEntity;
    private UpdateEntity mUpdateEntity;

    private IUpdateProxy mIUpdateProxy;

    private TextView mTvUpdateInfo;
    private TextView mTvNewVersion;
    private TextView mBtnUpdate;
    private NumberProgressBar mNumberProgressBar;
    private ImageView mIvClose;

    public static final int REQUEST_CODE_REQUEST_PERMISSIONS = 111;
    /**
     * Shared by every download started from this dialog; the start, progress and completion
     * callbacks skip view updates once the fragment is being removed.
     */
    private final OnFileDownloadListener mOnFileDownloadListener = new OnFileDownloadListener() {
        @Override
        public void onStart() {
            if (!isRemoving()) {
                mNumberProgressBar.setVisibility(View.VISIBLE);
                mNumberProgressBar.setProgress(0);
                mBtnUpdate.setVisibility(View.GONE);
            }
        }

        @Override
        public void onProgress(float progress, long total) {
            if (!isRemoving()) {
                // Progress arrives as a fraction, so 0.456 becomes Math.round(45.6) = 46 on a
                // 0–100 bar.
                mNumberProgressBar.setProgress(Math.round(progress * 100));
                mNumberProgressBar.setMax(100);
            }
        }

        @Override
        public boolean onCompleted(File file) {
            if (!isRemoving()) {
                // Completion replaces the progress bar with an install button bound to the
                // finished file.
                showInstallButton(file);
            }
            // The return value goes back to the download service that called this listener.
            return true;
        }

        @Override
        public void onError(Throwable throwable) {
            mNumberProgressBar.setVisibility(View.GONE);
            mBtnUpdate.setText("重试");
            mBtnUpdate.setVisibility(View.VISIBLE);
            // The retry label routes back through onClick to installApp, which starts the download
            // again.
            mBtnUpdate.setOnClickListener(GXUpdateDialogFragment.this);
        }
    };

    public GXUpdateDialogFragment() {
    }

    public final GXUpdateDialogFragment setIUpdateProxy(IUpdateProxy iUpdateProxy) {
        mIUpdateProxy = iUpdateProxy;
        return this;
    }

    public final void show(FragmentManager manager) {
        show(manager, "update_dialog");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing after state is saved would lose the transaction, so the call is dropped.
        if (manager.isStateSaved()) {
            return;
        }
        try {
            // 通过反射设置 DialogFragment 的显示状态，再直接提交事务
            FragmentTransaction ft = manager.beginTransaction();
            // Sets DialogFragment's private dismissed and shown flags by reflection so the
            // fragment can be added with commitAllowingStateLoss instead of the normal show path.
            Field remove = DialogFragment.class.getDeclaredField("mDismissed");
            remove.setAccessible(true);
            remove.setBoolean(this, false);
            Field show = DialogFragment.class.getDeclaredField("mShownByMe");
            show.setAccessible(true);
            show.setBoolean(this, true);
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            // If reflection fails, the stock show is tried; if that also throws, the error goes to
            // XUpdate with code 3000.
            try {
                super.show(manager, tag);
            } catch (Exception ex) {
                _XUpdate.onUpdateError(3000, ex.getMessage());
            }
        }
    }

    public static final GXUpdateDialogFragment newInstance(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity) {
        return GXUpdateDialogFragment.Companion.newInstance(updateEntity, updateProxy, promptEntity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, paired with the XUpdate dialog theme.
        this.setStyle(1, R.style.XUpdate_Fragment_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_dialog_update, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        sTmpProxy = this.mIUpdateProxy;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only restores the static proxy when none was set directly, so a proxy given through
        // setIUpdateProxy keeps priority.
        if (this.mIUpdateProxy == null && sTmpProxy != null) {
            this.mIUpdateProxy = sTmpProxy;
            sTmpProxy = null;
        }
        this.initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.initDialog();
    }

    /**
     * Needs initView to have run first, since initTheme and initUpdateInfo write into the bound
     * views. A missing prompt entity falls back to a default PromptEntity.
     */
    private final void initData() {
        Bundle args = this.getArguments();
        if (args != null) {
            this.mPromptEntity = (PromptEntity) args.getParcelable(KEY_UPDATE_PROMPT_ENTITY);
            if (this.mPromptEntity == null) {
                this.mPromptEntity = new PromptEntity();
            }

            int themeColor = this.mPromptEntity.getThemeColor();
            int topResId = this.mPromptEntity.getTopResId();
            this.initTheme(themeColor, topResId);
            // An entity already set through setUpdateEntity wins over the one in the arguments.
            if (this.mUpdateEntity == null) {
                this.mUpdateEntity = (UpdateEntity) args.getParcelable(KEY_UPDATE_ENTITY);
            }

            // Without an update entity no text is filled and no click listeners are attached.
            if (this.mUpdateEntity != null) {
                this.initUpdateInfo(this.mUpdateEntity);
                this.initListeners();
            }
        }
    }

    private final void initView(View view) {
        mTvUpdateInfo = view.findViewById(R.id.tv_content);
        mBtnUpdate = view.findViewById(R.id.btn_update);
        mNumberProgressBar = view.findViewById(R.id.npb_progress);
        mIvClose = view.findViewById(R.id.btn_close);
        mTvNewVersion = view.findViewById(R.id.tv_version);
    }

    private final void initListeners() {
        mBtnUpdate.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
    }

    private final void initDialog() {
        // Intrinsics.checkNotNull throws NullPointerException on null, so this and later checks
        // fail fast instead of proceeding.
        Intrinsics.checkNotNull(getDialog());
        getDialog().setCanceledOnTouchOutside(false);
        // 强制更新时屏蔽返回键
        getDialog().setOnKeyListener((di, keyCode, event) -> {
            // Key code 4 is the back key; returning true consumes it only for a forced update, so
            // the dialog cannot be left that way.
            if (keyCode == 4 && mUpdateEntity != null) {
                Intrinsics.checkNotNull(mUpdateEntity);
                if (mUpdateEntity.isForce()) {
                    return true;
                }
            }

            return false;
        });
        Window window = getDialog().getWindow();
        if (window != null) {
            // Gravity 17 centers the dialog.
            window.setGravity(17);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics displayMetrics = this.requireContext().getResources().getDisplayMetrics();
            Intrinsics.checkNotNull(mPromptEntity);

            // Ratios apply only strictly between 0 and 1; for example 0.8 on a 1080-pixel-wide
            // screen gives (int) 864.0 = 864, while 0 or 1 keeps the window's own width.
            if (mPromptEntity.getWidthRatio() > 0.0F && mPromptEntity.getWidthRatio() < 1.0F) {
                layoutParams.width = (int) ((float) displayMetrics.widthPixels * mPromptEntity.getWidthRatio());
            }

            if (mPromptEntity.getHeightRatio() > 0.0F && mPromptEntity.getHeightRatio() < 1.0F) {
                layoutParams.height = (int) ((float) displayMetrics.heightPixels * mPromptEntity.getHeightRatio());
            }

            window.setAttributes(layoutParams);
        }

    }

    private final void initTheme(int themeColor, int topResId) {

        // A theme color of -1 falls back to the app's R.color.theme.
        if (themeColor == -1) {
            themeColor = ColorUtils.getColor(this.getContext(), R.color.theme);
        }
        setDialogTheme(themeColor);
    }

    private final void onInstallApk() {
        Context context = requireContext();
        // Looks up the APK file from the update entity, for the case where the download finished
        // in an earlier session.
        File file = UpdateUtils.getApkFileByUpdateEntity(mUpdateEntity);
        Intrinsics.checkNotNull(mUpdateEntity);
        _XUpdate.startInstallApk(context, file, mUpdateEntity.getDownLoadEntity());
    }

    private final void onInstallApk(File file) {
        Context context = requireContext();
        Intrinsics.checkNotNull(mUpdateEntity);
        _XUpdate.startInstallApk(context, file, mUpdateEntity.getDownLoadEntity());
    }

    /**
     * Checks the field mUpdateEntity, not the parameter, for a finished download; both callers set
     * the field to the same entity first. The views must already be bound.
     */
    private final void initUpdateInfo(UpdateEntity updateEntity) {
        String versionCode = updateEntity.getVersionName();
        String updateInfo = UpdateUtils.getDisplayUpdateInfo(this.getContext(), updateEntity);

        Intrinsics.checkNotNullExpressionValue(updateInfo, "getDisplayUpdateInfo(...)");
        Intrinsics.checkNotNull(mTvUpdateInfo);
        mTvUpdateInfo.setText(updateInfo);
        Intrinsics.checkNotNull(mTvNewVersion);
        mTvNewVersion.setText("V" + versionCode);

        // A previously downloaded APK skips straight to the install button.
        if (UpdateUtils.isApkDownloaded(mUpdateEntity)) {
            File apkFile = UpdateUtils.getApkFileByUpdateEntity(mUpdateEntity);
            Intrinsics.checkNotNullExpressionValue(apkFile, "getApkFileByUpdateEntity(...)");
            showInstallButton(apkFile);
        }
        // Forced updates hide the close button, so the dialog can only be left by installing.
        if (updateEntity.isForce()) {
            Intrinsics.checkNotNull(mIvClose);
            mIvClose.setVisibility(View.GONE);
        }
    }

    private final void setDialogTheme(int themeColor) {
        Intrinsics.checkNotNull(mNumberProgressBar);
        mNumberProgressBar.setProgressTextColor(themeColor);
        mNumberProgressBar.setReachedBarColor(themeColor);
    }

    private final void showInstallButton(File file) {
        Intrinsics.checkNotNull(mNumberProgressBar);
        mNumberProgressBar.setVisibility(View.GONE);
        Intrinsics.checkNotNull(mBtnUpdate);
        mBtnUpdate.setText("安装");
        mBtnUpdate.setVisibility(View.VISIBLE);
        // This listener replaces the dialog-level onClick for the update button, so later clicks
        // install this file instead of downloading.
        mBtnUpdate.setOnClickListener(view -> {
            this.onInstallApk(file);
        });
    }


    /**
     * With a downloaded APK, it installs and then either dismisses, or for a forced update keeps
     * the dialog with the install button restored. Otherwise it starts a download through the
     * proxy, if one is set; with no proxy the click does nothing.
     */
    private final void installApp() {
        if (UpdateUtils.isApkDownloaded(mUpdateEntity)) {
            onInstallApk();
            Intrinsics.checkNotNull(mUpdateEntity);
            if (!mUpdateEntity.isForce()) {
                dismiss();
            } else {
                File apkFile = UpdateUtils.getApkFileByUpdateEntity(mUpdateEntity);
                Intrinsics.checkNotNullExpressionValue(apkFile, "getApkFileByUpdateEntity(...)");
                showInstallButton(apkFile);
            }
        } else if (mIUpdateProxy != null) {
            Intrinsics.checkNotNull(mIUpdateProxy);
            Intrinsics.checkNotNull(mUpdateEntity);
            mIUpdateProxy.startDownload(mUpdateEntity, mOnFileDownloadListener);
        }
    }

    /**
     * Assigns the field before initUpdateInfo because that method reads the field; must run after
     * views are bound.
     */
    public final void setUpdateEntity(UpdateEntity updateEntity) {
        mUpdateEntity = updateEntity;
        Intrinsics.checkNotNull(updateEntity);
        initUpdateInfo(updateEntity);
        initListeners();
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == R.id.btn_update) {
            installApp();
        } else if (id == R.id.btn_close) {
            if (mIUpdateProxy != null) {
                Intrinsics.checkNotNull(mIUpdateProxy);
                mIUpdateProxy.cancelDownload();
            }

            // Stores the shown version name under the ignorable-version key in SharedPreferences
            // via SPUtils before dismissing.
            SPUtils.getInstance().put("sp_ignorable_version", mUpdateEntity.getVersionName());
            this.dismiss();
        }

    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * All three arguments are checked non-null. The entities travel in the arguments bundle,
         * and the proxy is set directly on the fragment.
         */
        public final GXUpdateDialogFragment newInstance(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity) {
            Intrinsics.checkNotNullParameter(updateEntity, "updateEntity");
            Intrinsics.checkNotNullParameter(updateProxy, "updateProxy");
            Intrinsics.checkNotNullParameter(promptEntity, "promptEntity");
            GXUpdateDialogFragment fragment = new GXUpdateDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_update_entity", updateEntity);
            bundle.putParcelable("key_update_prompt_entity", promptEntity);
            fragment.setIUpdateProxy(updateProxy).setArguments(bundle);
            return fragment;
        }

    }
}
