/*
 * Lists the user's orders in a paged, pull-to-refresh list. Each row's invoice button leads either
 * to an existing invoice or to the form for issuing one. The base list activity drives paging
 * through loadPage, which only asks the view model for that page. Every row click reads the tapped
 * OrderCenterBean back from the adapter by position. An app-wide refresh-invoice event reloads
 * from page 1, so invoice states stay current.
 */
package org.garsator.esign.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.common.ToastUtil;

import dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.view.TitleBarBuilder;

import org.garsator.esign.R;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseListActivity;
import org.garsator.esign.databinding.ActivityBaseListRefreshBinding;
import org.garsator.esign.model.bean.InvoiceDetailBean;
import org.garsator.esign.model.bean.InvoiceDetailResponse;
import org.garsator.esign.model.bean.OrderCenterBean;
import org.garsator.esign.ui.invoice.InvoiceDetailActivity;
import org.garsator.esign.ui.invoice.InvoiceListActivity;
import org.garsator.esign.ui.invoice.IssueInvoiceActivity;
import org.garsator.esign.ui.mine.adapter.OrderCenterAdapter;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.mine.OrderCenterViewModel;

/**
 * 订单中心
 *
 * 页面功能：
 * 1. 顶部右侧「发票抬头」按钮，跳转 InvoiceListActivity
 * 2. 列表展示订单，订单号可复制
 * 3. 「查看发票」按钮：根据发票状态决定是查看发票详情（InvoiceDetailActivity）
 *    还是申请开具发票（IssueInvoiceActivity）
 * 4. 收到刷新发票列表事件后刷新列表
 */
public final class OrderCenterActivity extends BaseListActivity<OrderCenterViewModel, ActivityBaseListRefreshBinding, OrderCenterBean> {

    /**
     * Both the list and the refresh view come from ActivityBaseListRefreshBinding, the binding
     * type this screen is declared with.
     */
    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = getDataBinding().listView;
        return recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getDataBinding().refreshView;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new OrderCenterAdapter();
    }

    /**
     * Runs the base behaviour first, then opens InvoiceListActivity with no extras.
     */
    @Override
    public void onRightClick() {
        super.onRightClick();
        com.blankj.utilcode.util.ActivityUtils.startActivity(InvoiceListActivity.class);
    }

    @Override
    public void initListeners() {
        // Colours the title bar's right text with the theme colour. The bar and its text view may
        // each be absent, so both are null-checked and the step is skipped otherwise.
        GXTitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            TextView rightTextView = titleBar.getRightTextView();
            if (rightTextView != null) {
                rightTextView.setTextColor(ContextCompat.getColor(this, R.color.theme));
            }
        }
        BaseQuickAdapter adapter = getAdapter();
        if (adapter != null) {
            // One child-click listener handles both row buttons, told apart by view id. Every
            // branch re-reads the row with getItem(position), and a missing adapter or item yields
            // null fields.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (view.getId() == R.id.copy) {
                    String copyText = null;
                    BaseQuickAdapter copyAdapter = getAdapter();
                    if (copyAdapter != null) {
                        OrderCenterBean orderCenterBean = (OrderCenterBean) copyAdapter.getItem(position);
                        copyText = orderCenterBean != null ? orderCenterBean.getSerialNumber() : null;
                    }
                    // Passes the serial number to ClipboardUtils.copyText, or null if the row could not be read. The
                    // copied toast is shown either way.
                    com.blankj.utilcode.util.ClipboardUtils.copyText(copyText);
                    ToastUtil.showShortToast("复制成功");
                } else if (view.getId() == R.id.checkInvoice) {
                    Bundle bundle = new Bundle();
                    String invoiceStatus = null;
                    BaseQuickAdapter statusAdapter = getAdapter();
                    if (statusAdapter != null) {
                        OrderCenterBean orderCenterBean = (OrderCenterBean) statusAdapter.getItem(position);
                        invoiceStatus = orderCenterBean != null ? orderCenterBean.getInvoiceStatus() : null;
                    }
                    // check invoice status
                    boolean isInvoiced = !TextUtils.isEmpty(invoiceStatus) && !Intrinsics.areEqual("00", invoiceStatus) && !Intrinsics.areEqual("02", invoiceStatus);
                    // A row counts as invoiced only when its status is non-empty and is neither
                    // "00" nor "02". For example, "01" or "03" takes this branch, while null, "",
                    // "00" or "02" go straight to IssueInvoiceActivity.
                    if (isInvoiced) {
                        // get invoice detail
                        String orderId = null;
                        BaseQuickAdapter orderAdapter = getAdapter();
                        if (orderAdapter != null) {
                            OrderCenterBean orderCenterBean = (OrderCenterBean) orderAdapter.getItem(position);
                            orderId = orderCenterBean != null ? orderCenterBean.getOrderId() : null;
                        }
                        // Throws NullPointerException if an invoiced row yields no orderId, before
                        // any request is made.
                        Intrinsics.checkNotNull(orderId);
                        // Each tap starts a fresh request and registers a new observer tied to
                        // this activity's lifecycle. The callback runs when the view model
                        // publishes the invoice state.
                        getViewModel().getInvoiceDetail(orderId).observe(this, new OrderCenterActivity$FunctionObserver(state -> {
                            OrderCenterViewModel.invoiceDataUiState value = (OrderCenterViewModel.invoiceDataUiState) state;
                            // When the request reports failure, nothing happens: no dialog and no
                            // navigation.
                            if (value.getResult()) {
                                InvoiceDetailBean invoiceData = null;
                                InvoiceDetailResponse invoiceResponse = value.getInvoice();
                                if (invoiceResponse != null) {
                                    invoiceData = invoiceResponse.getData();
                                }
                                String invoiceStatusStr = null;
                                InvoiceDetailResponse invoiceResponse2 = value.getInvoice();
                                if (invoiceResponse2 != null) {
                                    InvoiceDetailBean data = invoiceResponse2.getData();
                                    if (data != null) {
                                        invoiceStatusStr = data.getInvoiceStatus();
                                    }
                                }
                                // The detail page opens only when the fetched invoice's own status
                                // is "01". Any other status shows the contact-support dialog,
                                // including a null response or null data, where the status
                                // compares as null.
                                if (Intrinsics.areEqual(invoiceStatusStr, "01")) {
                                    // jump to InvoiceDetailActivity
                                    String orderId1 = null;
                                    BaseQuickAdapter detailOrderAdapter = getAdapter();
                                    if (detailOrderAdapter != null) {
                                        OrderCenterBean orderCenterBean = (OrderCenterBean) detailOrderAdapter.getItem(position);
                                        orderId1 = orderCenterBean != null ? orderCenterBean.getOrderId() : null;
                                    }
                                    // The detail page gets the row's orderId and paymentAmount as
                                    // strings, plus the fetched InvoiceDetailBean as a Parcelable.
                                    // All three go into the bundle created before the request.
                                    bundle.putString("orderId", orderId1);
                                    String money1 = null;
                                    BaseQuickAdapter detailMoneyAdapter = getAdapter();
                                    if (detailMoneyAdapter != null) {
                                        OrderCenterBean orderCenterBean = (OrderCenterBean) detailMoneyAdapter.getItem(position);
                                        money1 = orderCenterBean != null ? orderCenterBean.getPaymentAmount() : null;
                                    }
                                    bundle.putString("money", money1);
                                    bundle.putParcelable("invoiceData", invoiceData);
                                    com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, InvoiceDetailActivity.class);
                                } else {
                                    ConfirmDialog.Builder.setSureButtonDefault(new ConfirmDialog.Builder(this).setTitle("提示").setMessage("发票获取失败，请稍后再试，如一直未成功获取到发票信息，请联系客服。"), "确定", null, 2, null).show2();
                                }
                            }
                            return Unit.INSTANCE;
                        }));
                    } else {
                        // jump to IssueInvoiceActivity
                        String orderId = null;
                        // For a row not yet invoiced, the issue form gets only orderId and money,
                        // either of which may be null if the row cannot be read. No invoice data
                        // is fetched.
                        BaseQuickAdapter issueOrderAdapter = getAdapter();
                        if (issueOrderAdapter != null) {
                            OrderCenterBean orderCenterBean = (OrderCenterBean) issueOrderAdapter.getItem(position);
                            orderId = orderCenterBean != null ? orderCenterBean.getOrderId() : null;
                        }
                        bundle.putString("orderId", orderId);
                        String money = null;
                        BaseQuickAdapter issueMoneyAdapter = getAdapter();
                        if (issueMoneyAdapter != null) {
                            OrderCenterBean orderCenterBean = (OrderCenterBean) issueMoneyAdapter.getItem(position);
                            money = orderCenterBean != null ? orderCenterBean.getPaymentAmount() : null;
                        }
                        bundle.putString("money", money);
                        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, IssueInvoiceActivity.class);
                    }
                }
            });
        }
        // Reloads from page 1 whenever the refresh-invoice event is posted. The observer is
        // registered via q with this activity as owner.
        ViewModelAccess.getEventViewModel().getRefreshInvoiceListEvent().observeInActivity(this, new OrderCenterActivity$FunctionObserver(value -> {
            loadPage(1);
            return Unit.INSTANCE;
        }));
    }

    /**
     * Forwards the page number to the view model; page 1 is used for a full reload.
     */
    @Override
    public void loadPage(int pageNo) {
        getViewModel().getListData(pageNo);
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("订单中心").setRightText("发票抬头").build();
    }
}
