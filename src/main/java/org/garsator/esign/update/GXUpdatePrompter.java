package org.garsator.esign.update;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPUtils;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

public class GXUpdatePrompter implements IUpdatePrompter {


    private boolean mIsIgnorable;

    private GXUpdateDialogFragment fragmentDialog;
    private FragmentManager mFragmentManager;

    public GXUpdatePrompter(FragmentManager fragmentManager, boolean isIgnorable) {
        this.mFragmentManager = fragmentManager;
        this.mIsIgnorable = isIgnorable;
    }

    @Override
    public void showPrompt(UpdateEntity updateEntity, IUpdateProxy iUpdateProxy, PromptEntity promptEntity) {
        if (SPUtils.getInstance().getString("sp_ignorable_version", "").equals(updateEntity.getVersionName()) && mIsIgnorable && !updateEntity.isForce()) {
            return;
        }
        if (iUpdateProxy.getContext() instanceof Activity && ((Activity) iUpdateProxy.getContext()).isDestroyed()) {
            return;
        }
        if (this.fragmentDialog == null) {
            this.fragmentDialog = GXUpdateDialogFragment.newInstance(updateEntity, iUpdateProxy, promptEntity);
        }

        if (this.fragmentDialog.getDialog() == null || !(this.fragmentDialog.getDialog().isShowing() || this.fragmentDialog.isAdded())) {
            this.fragmentDialog.show(mFragmentManager);
        }

    }

    public boolean isPromptShowing() {
        return fragmentDialog != null && fragmentDialog.getDialog().isShowing();
    }
}
