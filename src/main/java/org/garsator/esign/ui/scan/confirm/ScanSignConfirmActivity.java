package org.garsator.esign.ui.scan.confirm;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.Unit;

import org.garsator.esign.R;
import org.garsator.esign.databinding.ActivityScanConfirmBinding;
import org.garsator.esign.databinding.DialogScanSignBinding;
import org.garsator.esign.ui.scan.ScanConfirmActivity;
import org.garsator.esign.ui.scan.identity.ScanCertIdentityActivity;
import org.garsator.esign.viewmodel.scan.confim.ScanSignConfirmViewModel;

import dialog.ConfirmDialog;

/**
 * Activity for scan signing confirmation screen
 * Registers the signing certificate, then keeps signing what the operating side sends until one
 * side exits
 */
public final class ScanSignConfirmActivity
        extends ScanConfirmActivity<ScanSignConfirmViewModel, ActivityScanConfirmBinding> {

    /**
     * The signing dialog, shown while the sign and exit loops run.
     */
    private Dialog signDialog;
    private DialogScanSignBinding signBinding;

    @Override
    public void onAuthorizeSuccess() {
        // The signing loops start only once the server has the certificate they sign with.
        getViewModel().setSignCert().observe(this, new FunctionObserver(value -> onSignCertSet((Boolean) value)));
    }

    private Unit onSignCertSet(Boolean success) {
        // The live data starts out false; only an upload that succeeded starts signing.
        if (success && signDialog == null) {
            showSignDialog();
            getViewModel().startSign();
        }
        return Unit.INSTANCE;
    }

    private void showSignDialog() {
        signBinding = DialogScanSignBinding.inflate(getLayoutInflater());
        signBinding.animationView.setImageResource(R.drawable.anim_refreshing);
        Drawable drawable = signBinding.animationView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
        signBinding.exitButton.setOnClickListener(this::onExitClick);
        // The loops report each step as a status text.
        getViewModel().getStatusTips().observe(this, new FunctionObserver(value -> onStatusTips((String) value)));
        getViewModel().getExitNotice().observe(this, new FunctionObserver(value -> onExitNotice((Boolean) value)));
        // Not cancelable: signing ends only through the exit button or the operating side.
        signDialog = new AlertDialog.Builder(this)
                .setView(signBinding.getRoot())
                .setCancelable(false)
                .create();
        signDialog.show();
    }

    private Unit onStatusTips(String tips) {
        if (signBinding != null) {
            signBinding.statusText.setText(tips);
        }
        return Unit.INSTANCE;
    }

    private void onExitClick(View view) {
        new ConfirmDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定退出签章？")
                .setSureButton("确定", this::exitSign)
                .setCancelButton("取消")
                .show2();
    }

    /**
     * Stops both loops, tells the operating side and leaves the scan flow.
     */
    private Unit exitSign() {
        getViewModel().setExitFlag(true);
        getViewModel().sendExitMessage();
        closeScan();
        return Unit.INSTANCE;
    }

    /**
     * The operating side exited; the loops have already stopped.
     */
    private Unit onExitNotice(Boolean exited) {
        if (exited) {
            new ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                    .setTitle("提示")
                    .setMessage("操作端已退出签章")
                    .setSureButton("确定", this::onExitNoticeConfirmed)
                    .show2();
        }
        return Unit.INSTANCE;
    }

    private Unit onExitNoticeConfirmed() {
        closeScan();
        return Unit.INSTANCE;
    }

    private void closeScan() {
        if (signDialog != null) {
            signDialog.dismiss();
        }
        ActivityUtils.finishActivity(ScanCertIdentityActivity.class);
        finish();
    }
}
