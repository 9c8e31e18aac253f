/*
 * Lists the user's own certificates with certificate type "01" throughout. Tapping a row opens
 * CertDetailActivity. The auth button enters the inherited authentication flow. A buy button opens
 * CertPaymentActivity. Pages come from UserCertListViewModel.getListData, and the list reloads
 * from onReResume.
 */
package cert.orglist;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import cfca.mobile.scap.SCAP;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.databinding.FragmentUserCertBinding;
import org.garsator.esign.model.bean.CertListBean;
import org.garsator.esign.ui.cert.CertDetailActivity;
import org.garsator.esign.ui.cert.CertPaymentActivity;
import org.garsator.esign.ui.cert.adapter.CertListAdapter;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.cert.UserCertListViewModel;

public final class UserCertListFragment extends BaseCertListFragment<UserCertListViewModel, FragmentUserCertBinding> {
    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView listView = ((FragmentUserCertBinding)this.getBinding()).listView;
        Intrinsics.checkNotNullExpressionValue(listView, "binding.listView");
        return listView;
    }

    @Override
    public GXTitleBar createTitleBar() {
        // No title bar and, below, no refresh layout are supplied; both return null.
        return null;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void onReResume() {
        super.onReResume();
        // Resets paging and loads again each time onReResume runs.
        this.resetAndLoad();
    }

    @Override
    public void loadPage(int page) {
        ((UserCertListViewModel)this.getViewModel()).getListData(page);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        SCAP scap = SCAP.getInstance(this.requireContext());
        Intrinsics.checkNotNullExpressionValue(scap, "getInstance(requireContext())");
        BaseQuickAdapter adapter = (BaseQuickAdapter)(new CertListAdapter(scap));
        adapter.setOnItemClickListener((itemAdapter, view, position) -> onItemClick(itemAdapter, view, position));
        adapter.setOnItemChildClickListener((itemAdapter, view, position) -> onItemChildClick(this, itemAdapter, view, position));
        return adapter;
    }

    public static final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // Missing items and items that are not CertListBean are ignored; otherwise the bean, type
        // "01" and its platform code go into the bundle.
        CertListBean bean = item instanceof CertListBean ? (CertListBean)item : null;
        if (bean != null) {
            ActivityUtils.startActivity(BundleKt.bundleOf(TuplesKt.to("certInfo", bean), TuplesKt.to("certType", "01"), TuplesKt.to("platformCode", bean.getPlatformCode())), CertDetailActivity.class);
        }

    }

    public static final void onItemChildClick(UserCertListFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        // Only the btn_auth child reacts. Mask 4 makes the title null. Because "01" is not "00",
        // startCertAction skips the notice dialog and requests the URL at once.
        if (view.getId() == R.id.btn_auth) {
            Object item = adapter.getItem(position);
            CertListBean bean = item instanceof CertListBean ? (CertListBean)item : null;
            if (bean != null) {
                BaseCertListFragment.openCertAuthActionDefault(fragment, bean, "01", (String)null, 4, (Object)null);
            }

        }
    }

    @Override
    public void setupListeners() {
        View btnBuy = ((FragmentUserCertBinding)this.getBinding()).btnBuy;
        btnBuy.setVisibility(View.VISIBLE);
        btnBuy.setOnClickListener(view -> onBuyClick(view));
    }

    public static final void onBuyClick(View view) {
        ActivityUtils.startActivity(BundleKt.bundleOf(TuplesKt.to("certType", "01")), CertPaymentActivity.class);
    }
}
