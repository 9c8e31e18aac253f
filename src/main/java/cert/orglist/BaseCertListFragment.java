/*
 * Drives the authentication flow for certificate list entries. openCertAuthAction chooses a dialog
 * or a direct start from the order status. startCertAction asks the view model for an
 * authentication URL and opens CertAuthWebActivity through authLauncher. onAuthResult then writes
 * the returned order status back. The view model's authenticating certificate links launch and
 * result: it is set just before launching and cleared on every result, including failures.
 */
package cert.orglist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseListFragment;

import androidx.databinding.ViewDataBinding;

import app.cert.dialog.CertAuthAuditingDialog;
import app.cert.dialog.OrgCertAuthNoticeDialog;

import dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.CertListBean;
import org.garsator.esign.model.bean.CertManagerResponseKt;
import org.garsator.esign.ui.cert.CertAuthWebActivity;
import org.garsator.esign.viewmodel.cert.CertListViewModel;

public abstract class BaseCertListFragment<VM extends CertListViewModel, DB extends ViewDataBinding> extends BaseListFragment<VM, DB, CertListBean> {

    /**
     * Registered in a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires; every result, successful or not, goes to onAuthResult.
     */
    public final ActivityResultLauncher<Intent> authLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onAuthResult(this, result)
    );

    /**
     * Counts as success only with RESULT_OK and a returned intent carrying a non-blank orderStatus
     * extra; for example, RESULT_OK with an orderStatus of spaces updates nothing, and the list is
     * then not redrawn.
     */
    public static final void onAuthResult(BaseCertListFragment baseCertListFragment, ActivityResult result) {
        boolean authSuccess = result.getResultCode() == Activity.RESULT_OK &&
                result.getData() != null &&
                result.getData().getStringExtra("orderStatus") != null &&
                !StringsKt.isBlank(result.getData().getStringExtra("orderStatus"));

        if (authSuccess) {
            CertListBean authenticatingCert = ((CertListViewModel) baseCertListFragment.getViewModel()).getAuthenticatingCert();
            if (authenticatingCert != null) {
                authenticatingCert.setOrderStatus(result.getData().getStringExtra("orderStatus"));
            }
            RecyclerView.Adapter adapter = baseCertListFragment.getAdapter();
            if (adapter != null) adapter.notifyDataSetChanged();
        }

        ((CertListViewModel) baseCertListFragment.getViewModel()).setAuthenticatingCert(null);
    }

    @Override
    public boolean isLoadMoreDisabled() {
        return true;
    }

    /**
     * Applies default arguments: the bit with value 4 in mask replaces title with null, and a
     * non-null marker is rejected. UserCertListFragment passes mask 4, so its title always becomes
     * null.
     */
    public static void openCertAuthActionDefault(BaseCertListFragment baseCertListFragment, CertListBean cert, String certType, String title, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openCertAuthAction");
        }
        if ((mask & 4) != 0) {
            title = null;
        }
        baseCertListFragment.openCertAuthAction(cert, certType, title);
    }

    /**
     * REJECT shows a confirm dialog whose colored button restarts through startCertAction.
     * AUDITING only shows the auditing dialog for the order number and starts nothing. Any other
     * status, null included, starts at once.
     */
    public final void openCertAuthAction(CertListBean cert, String certType, String title) {
        if (Intrinsics.areEqual(cert.getOrderStatus(), "REJECT")) {
            Context requiredContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext()");
            ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(requiredContext).setTitle("审核拒绝").setMessage(cert.getOrderStatusDesc()).setSureButtonColored("重新认证", ContextCompat.getColor(requireContext(), R.color.text_red), () -> {
                startCertAction(cert, certType, title);
                return Unit.INSTANCE;
            }), "取消", null, 2, null).show();
        } else if (Intrinsics.areEqual(cert.getOrderStatus(), "AUDITING")) {
            CertAuthAuditingDialog certAuthAuditingDialog = new CertAuthAuditingDialog(requireContext(), cert.getOrderSn());
            certAuthAuditingDialog.show();
        } else {
            startCertAction(cert, certType, title);
        }
    }

    /**
     * applyType is "04" only when a change is needed and either no SCAP certificate is attached or
     * a delay is needed; otherwise it is "01" when a delay is needed, else "00". Trace: SCAP
     * certificate present, no delay, change needed gives (false || false) && true, so "00".
     */
    public final void startCertAction(CertListBean cert, String certType, String title) {
        // "04" when a change is needed, "01" when a delay is needed, otherwise "00"
        final String applyType = ((cert.getScapCert() == null || CertManagerResponseKt.isNeedDelay(cert)) && CertManagerResponseKt.isNeedChange(cert)) ? "04" : CertManagerResponseKt.isNeedDelay(cert) ? "01" : "00";
        // Each URL the returned LiveData emits first records this certificate as the one being
        // authenticated, so onAuthResult updates the right entry.
        Function0<Unit> applyCert = () -> {
            getViewModel().applyCert(cert, certType, title, applyType).observe(getViewLifecycleOwner(), new FunctionObserver<String>(url -> {
                getViewModel().setAuthenticatingCert(cert);
                authLauncher.launch(new Intent(requireContext(), CertAuthWebActivity.class).putExtra("url", url).putExtra("title", "CA身份认证"));
                return Unit.INSTANCE;
            }));
            return Unit.INSTANCE;
        };
        // Type "00" hands applyCert to OrgCertAuthNoticeDialog instead of sending the request
        // here; other types, such as "01", send it immediately.
        if (Intrinsics.areEqual(certType, "00")) {
            Context requiredContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext()");
            OrgCertAuthNoticeDialog orgCertAuthNoticeDialog = new OrgCertAuthNoticeDialog(requiredContext, applyCert);
            orgCertAuthNoticeDialog.show();
            return;
        }
        applyCert.invoke();
    }
}
