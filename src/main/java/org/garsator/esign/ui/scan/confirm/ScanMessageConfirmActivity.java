/*
 * Confirmation screen for a scanned message-signing request; after authorization succeeds it calls
 * the view model's setSignedData, the same call the revoke screen makes.
 */
package org.garsator.esign.ui.scan.confirm;

import org.garsator.esign.databinding.ActivityScanConfirmBinding;
import org.garsator.esign.ui.scan.ScanConfirmActivity;
import org.garsator.esign.viewmodel.scan.confim.ScanMessageConfirmViewModel;

/**
 * Activity for scan message signing confirmation screen
 */
public final class ScanMessageConfirmActivity
        extends ScanConfirmActivity<ScanMessageConfirmViewModel, ActivityScanConfirmBinding> {

    @Override
    public void onAuthorizeSuccess() {
        getViewModel().setSignedData();
    }
}
