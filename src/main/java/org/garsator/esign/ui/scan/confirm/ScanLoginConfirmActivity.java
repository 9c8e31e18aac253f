/*
 * Confirmation screen for a scanned login: loadUserAuthorization goes straight to loadCertList
 * with no view model step first, and a successful authorization calls setScannedUser.
 */
package org.garsator.esign.ui.scan.confirm;

import org.garsator.esign.databinding.ActivityScanConfirmBinding;
import org.garsator.esign.ui.scan.ScanConfirmActivity;
import org.garsator.esign.viewmodel.scan.confim.ScanLoginConfirmViewModel;

/**
 * Activity for scan login confirmation screen
 */
public final class ScanLoginConfirmActivity
        extends ScanConfirmActivity<ScanLoginConfirmViewModel, ActivityScanConfirmBinding> {

    @Override
    public void loadUserAuthorization() {
        loadCertList();
    }

    @Override
    public void onAuthorizeSuccess() {
        getViewModel().setScannedUser();
    }
}
