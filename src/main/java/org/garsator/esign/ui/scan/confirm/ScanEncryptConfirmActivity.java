/*
 * Confirmation screen for a scanned encryption request; it overrides only onAuthorizeSuccess,
 * which calls setEncryptInfo on its view model.
 */
package org.garsator.esign.ui.scan.confirm;

import org.garsator.esign.databinding.ActivityScanConfirmBinding;
import org.garsator.esign.ui.scan.ScanConfirmActivity;
import org.garsator.esign.viewmodel.scan.confim.ScanEncryptConfirmViewModel;

/**
 * Activity for scan encrypt confirmation screen
 */
public final class ScanEncryptConfirmActivity
        extends ScanConfirmActivity<ScanEncryptConfirmViewModel, ActivityScanConfirmBinding> {
    @Override
    public void onAuthorizeSuccess() {
        getViewModel().setEncryptInfo();
    }
}
