package org.garsator.esign.ui.scan.confirm;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.Unit;

import org.garsator.esign.databinding.ActivityScanConfirmBinding;
import org.garsator.esign.ui.scan.ScanConfirmActivity;
import org.garsator.esign.ui.scan.identity.ScanCertIdentityActivity;
import org.garsator.esign.viewmodel.scan.confim.ScanDecryptConfirmViewModel;

import dialog.ConfirmDialog;

/**
 * Activity for scan decrypt confirmation screen
 * Handles the envelope decryption process
 */
public final class ScanDecryptConfirmActivity
        extends ScanConfirmActivity<ScanDecryptConfirmViewModel, ActivityScanConfirmBinding> {

    @Override
    public void initView() {
        // The base setup runs first. This screen then hides btnSwitch, which the other confirm
        // screens keep.
        super.initView();
        // Hide the switch button for decrypt screen
        getDataBinding().btnSwitch.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyCertState() {
        // The dialog attaches to whatever activity is on top. Its only button leaves for identity
        // selection.
        new ConfirmDialog.Builder(ActivityUtils.getTopActivity())
                .setTitle("未发现可用证书")
                .setMessage("可能所选标段并不是由该帐号加密,请重新选择标段或更换设备帐号")
                .setSureButton("确定", this::returnToIdentity)
                .show2();
    }

    /**
     * Return to identity selection screen
     */
    private Unit returnToIdentity() {
        ActivityUtils.finishActivity(ScanCertIdentityActivity.class);
        // finish() closes this screen so going back does not return to it.
        finish();
        return Unit.INSTANCE;
    }

    @Override
    public void loadUserAuthorization() {
        // Steps chain in order. The cert list loads only after setDecryptUser emits true and the
        // envelope then emits. A false value leaves the screen waiting.
        getViewModel().setDecryptUser().observe(this, new FunctionObserver(value -> observeEnvelope((Boolean) value)));
    }

    /**
     * Once the decrypt user is set, observe the encrypted envelope
     */
    private Unit observeEnvelope(Boolean e) {
        if (e) {
            getViewModel().getEncryptEnvelope().observe(this, new FunctionObserver(value -> onDecryptDone((Boolean) value)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Reloads the certificate list when the envelope changes
     */
    private Unit onDecryptDone(Boolean e) {
        // The emitted value is ignored: every envelope emission reloads the list.
        loadCertList();
        return Unit.INSTANCE;
    }

    @Override
    public void onAuthorizeSuccess() {
        // Decryption starts only after authorization succeeds.
        getViewModel().decryptEnvelope(false);
    }
}
