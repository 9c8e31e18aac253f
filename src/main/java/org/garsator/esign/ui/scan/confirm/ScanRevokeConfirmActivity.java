/*
 * Confirmation screen for a scanned revoke request; it overrides only onAuthorizeSuccess and calls
 * setSignedData on its view model, as the message screen does.
 */
package org.garsator.esign.ui.scan.confirm;

import org.garsator.esign.databinding.ActivityScanConfirmBinding;
import org.garsator.esign.ui.scan.ScanConfirmActivity;
import org.garsator.esign.viewmodel.scan.confim.ScanRevokeConfirmViewModel;

/**
 * Activity for scan revoke confirmation screen
 */
public final class ScanRevokeConfirmActivity
        extends ScanConfirmActivity<ScanRevokeConfirmViewModel, ActivityScanConfirmBinding> {

    @Override
    public void onAuthorizeSuccess() {
        getViewModel().setSignedData();
    }
}
