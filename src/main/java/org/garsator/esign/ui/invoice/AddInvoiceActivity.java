/*
 * A screen for creating or editing an invoice title, whose form fields are bound to the view
 * model. Extras with "from" equal to 1 switch it to edit mode, which copies the passed "invoice"
 * into the view model, reveals delete and selects the matching tab. One click handler validates
 * the form and then calls editInvoice, addInvoice or delete. Each of these returns an observable
 * Boolean, and on true the screen posts "01" to the invoice-list refresh event and finishes.
 */
package org.garsator.esign.ui.invoice;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import kotlin.Unit;

import app.common.ToastUtil;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityAddInvoiceBinding;
import org.garsator.esign.model.bean.InvoiceListBean;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.invoice.AddInvoiceViewModel;

import com.flyco.tablayout.listener.OnTabSelectListener;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.view.TitleBarBuilder;

public final class AddInvoiceActivity extends BaseActivity<AddInvoiceViewModel, ActivityAddInvoiceBinding> {

    /**
     * Tab index 0 is the unit title and index 1 the personal title, and setDrawType maps these
     * indexes to drawType.
     */
    public final String[] tabTitles = {"单位抬头", "个人抬头"};
    /**
     * The value 1 means edit mode, and every other value means add mode.
     */
    public int fromType = 0;
    public String titleId = "";
    /**
     * "00" stands for a unit title and "01" for a personal one. It decides whether the tax number
     * is required and whether the organisation section is shown.
     */
    public String drawType = "00";

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).build();
    }


    @Override
    public void loadData() {
        Bundle extras = getIntent().getExtras();
        // Missing extras fall back to 0, so the screen opens in add mode.
        fromType = extras != null ? extras.getInt("from") : 0;
        if (fromType == 1) {
            // 显示编辑
            getDataBinding().deleteButton.setVisibility(View.VISIBLE);
            InvoiceListBean invoiceListBean = extras != null ? (InvoiceListBean) extras.getParcelable("invoice") : null;
            titleId = invoiceListBean != null ? invoiceListBean.getTitleId() : null;

            // Each field falls back to an empty string when the bean or its value is null.
            getViewModel().getTitle().set(invoiceListBean != null && invoiceListBean.getInvoiceTitle() != null ? invoiceListBean.getInvoiceTitle() : "");
            getViewModel().getTax().set(invoiceListBean != null && invoiceListBean.getTaxNumber() != null ? invoiceListBean.getTaxNumber() : "");
            getViewModel().getAddress().set(invoiceListBean != null && invoiceListBean.getRegisterAddress() != null ? invoiceListBean.getRegisterAddress() : "");
            getViewModel().getPhone().set(invoiceListBean != null && invoiceListBean.getLinkPhone() != null ? invoiceListBean.getLinkPhone() : "");
            getViewModel().getBank().set(invoiceListBean != null && invoiceListBean.getBankName() != null ? invoiceListBean.getBankName() : "");
            getViewModel().getAccount().set(invoiceListBean != null && invoiceListBean.getBankAccount() != null ? invoiceListBean.getBankAccount() : "");
            // drawType may become null here. Null, like "01", selects index 1, and setDrawType
            // then rewrites it to "01".
            drawType = invoiceListBean != null ? invoiceListBean.getDrawType() : null;
            getDataBinding().tabLayout.setCurrentTab(Intrinsics.areEqual("00", drawType) ? 0 : 1);
            setDrawType(Intrinsics.areEqual("00", drawType) ? 0 : 1);
        }
        GXTitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setTitleText(fromType == 1 ? "编辑发票抬头" : "新增发票抬头");
        }


    }

    @Override
    public void initView() {
        getDataBinding().setViewmodel(getViewModel());
        getDataBinding().tabLayout.setTabData(tabTitles);
        getDataBinding().tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                KeyboardUtils.hideSoftInput(AddInvoiceActivity.this);

                // Re-derives drawType and the organisation section's visibility from the tab that
                // was tapped.
                setDrawType(position);

            }
        });
        setDrawType(0);

        // Save and delete share this handler, which branches on which view was clicked.
        ClickUtils.applySingleDebouncing(new TextView[]{getDataBinding().saveButton, getDataBinding().deleteButton}, (v) -> {

            //点击保存
            if (Intrinsics.areEqual(v, getDataBinding().saveButton)) {
                if (StringsKt.trim(getViewModel().getTitle().get()).toString().length() == 0) {
                    ToastUtil.showShortToast(Intrinsics.areEqual("00", drawType) ? "请输入抬头名称" : "请输入[个人]或您的姓名");
                    return;
                }

                // A tax number is required only for unit titles ("00"), while the title check
                // above applies to both types.
                if (Intrinsics.areEqual("00", drawType) && StringsKt.trim(getViewModel().getTax().get()).toString().length() == 0) {
                    ToastUtil.showShortToast("请输入单位税号");
                    return;
                }

                // Edit mode updates the existing titleId, and add mode creates a new title.
                if (fromType == 1) {
                    Intrinsics.checkNotNull(drawType);
                    Intrinsics.checkNotNull(titleId);
                    getViewModel().editInvoice(drawType, titleId).observe(this, new FunctionObserver(aBoolean -> {

                        if ((Boolean) aBoolean) {
                            ToastUtil.showShortToast("保存成功");
                            // When the call reports false, nothing is posted and the screen stays
                            // open.
                            ViewModelAccess.getEventViewModel().getRefreshInvoiceListEvent().postValue("01");
                            finish();
                        }
                        return Unit.INSTANCE;
                    }));
                    return;
                }
                Intrinsics.checkNotNull(drawType);
                getViewModel().addInvoice(drawType).observe(this, new FunctionObserver(aBoolean -> {

                    if ((Boolean) aBoolean) {
                        ToastUtil.showShortToast("保存成功");
                        //通知刷新
                        ViewModelAccess.getEventViewModel().getRefreshInvoiceListEvent().postValue("01");
                        finish();
                    }
                    return Unit.INSTANCE;
                }));
                return;
            }

            //点击删除
            if (Intrinsics.areEqual(v, getDataBinding().deleteButton)) {
                // titleId is set only in edit mode, which is also the only mode that makes the
                // delete button visible.
                Intrinsics.checkNotNull(titleId);
                getViewModel().delete(titleId).observe(this, new FunctionObserver(aBoolean -> {

                    if ((Boolean) aBoolean) {
                        ToastUtil.showShortToast("删除成功");
                        //通知刷新
                        ViewModelAccess.getEventViewModel().getRefreshInvoiceListEvent().postValue("01");
                        finish();
                    }
                    return Unit.INSTANCE;
                }));
            }

        });


    }


    /**
     * Position 0 gives "00" and shows the organisation section. Any other position gives "01" and
     * hides it.
     */
    private void setDrawType(int position) {
        drawType = position == 0 ? "00" : "01";
        getDataBinding().orgInfoLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

    }
}
