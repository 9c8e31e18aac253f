/*
 * Lists the personal user identities for the scanned code's info through the same scan list base
 * fragment, setting only the tip text and list view and supplying no refresh layout.
 */
package ui.scan;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.garsator.esign.databinding.FragmentScanIdentityListBinding;
import org.garsator.esign.ui.scan.fragment.ScanIdentityListFragment;
import org.garsator.esign.viewmodel.scan.ScanUserListViewModel;

/**
 * 用户印章身份标识列表
 */
public final class UserScanListFragment extends ScanIdentityListFragment<ScanUserListViewModel, FragmentScanIdentityListBinding> {

    @Override
    public void setupListeners() {
        getBinding().tips.setText("个人用户可签署个人签名，以自然人身份投标");
    }

    @Override
    public void loadPage(final int page) {
        // The page argument is unused; each call reloads the full list for the current QR code
        // info.
        getViewModel().getListData(getViewModel2().getQrCodeInfo());
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getBinding().listview;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }
}
