/*
 * Lists the organization identities for the scanned code's info, reusing the scan identity list
 * base fragment with organization-specific tip text and a view-all button that opens the full
 * organization list. When the list is empty it offers a join/create action, which posts the
 * organization tab as selected, opens the main screen, then finishes the host activity.
 */
package ui.scan;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.garsator.esign.R;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.databinding.FragmentScanIdentityListBinding;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.org.OrgAllListActivity;
import org.garsator.esign.ui.scan.fragment.ScanIdentityListFragment;
import org.garsator.esign.viewmodel.scan.ScanOrgListViewModel;

/**
 * 单位身份标识列表
 */
public final class OrgScanListFragment extends ScanIdentityListFragment<ScanOrgListViewModel, FragmentScanIdentityListBinding> {

    @Override
    public void setupListeners() {
        final FragmentScanIdentityListBinding binding = getBinding();
        binding.tips.setText("单位用户可签署单位印章，以单位身份投标");
        binding.btnViewAll.setOnClickListener(this::navigateToOrgList);
        // The all-organizations row is shown by this fragment only; the user list fragment leaves
        // it as the layout sets it.
        binding.orgAll.setVisibility(View.VISIBLE);
    }

    private void navigateToOrgList(final View view) {
        ActivityUtils.startActivity(OrgAllListActivity.class);
    }

    @Override
    public void showEmptyDefault() {
        showEmptyWithAction("您还没有创建或加入单位", "加入/创建", this::onJoinOrgClick);
    }

    private void onJoinOrgClick(final View view) {
        // 选中单位tab
        ViewModelAccess.getEventViewModel().getSelectTabEvent().postValue(R.id.tab_org);
        // 跳转到主页
        ActivityUtils.startActivity(MainActivity.class);
        // 当前页退出
        final Activity activity = this.getActivity();
        // getActivity returns null once the fragment is detached, and finish is skipped in that
        // case.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void loadPage(final int page) {
        // The page argument is ignored; each load requests the whole list for the current QR code
        // info held by the second view model.
        getViewModel().getListData(getViewModel2().getQrCodeInfo());
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getBinding().listview;
    }
}
