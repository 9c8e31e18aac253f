/*
 * Collects invoice header details and submits a request either to issue a new invoice or to
 * reissue one, as chosen by the from extra that loadData reads. Two pairs of tabs drive the
 * drawType and invoiceType fields. switchOrg and switchPerson toggle between the unit and personal
 * header and show or hide secondLayout. switchGeneral and switchSpecial toggle the invoice type,
 * and choosing the special type forces the unit header and hides the personal tab. Form values
 * live in the view model's observable fields. The shared select-invoice event overwrites those
 * fields and the tabs, and a successful submit posts a list refresh and closes the screen.
 */
package org.garsator.esign.ui.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import app.common.ToastUtil;

import java.util.Objects;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.garsator.esign.R;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityIssueInvoiceBinding;
import org.garsator.esign.model.bean.InvoiceListBean;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.invoice.IssueInvoiceViewModel;

import org.garsator.esign.view.TitleBarBuilder;

/**
 * DESC:开具发票
 */
public final class IssueInvoiceActivity extends BaseActivity<IssueInvoiceViewModel, ActivityIssueInvoiceBinding> {

    /**
     * 具体类型(00.单位 01.个人)默认是单位
     */
    public String drawType = "00";

    /**
     * 开票类型（81.专用 82.普通）
     */
    public String invoiceType = "82";

    /**
     * 发票来源类型(1.换开 0.开具)
     */
    public int fromType;

    /**
     * Read from the Intent extras in loadData (default "") and passed unchanged to issue or
     * reDraw.
     */
    public String orderId = "";
    public String money = "";

    @Override
    public void initView() {
        // Hands the view model to the layout binding so the layout's bindings can use it.
        getDataBinding().setViewmodel(getViewModel());
        // firstTextView is the submit control and fifthTextView opens the invoice list. Debouncing
        // keeps a double tap from sending two requests.
        ClickUtils.applySingleDebouncing(new TextView[]{getDataBinding().firstTextView, getDataBinding().fifthTextView}, view -> {
            if (view.equals(getDataBinding().firstTextView)) {
                // The bound title is trimmed before the length check, so a title made only of
                // spaces is rejected. The toast text depends on the current drawType.
                if (StringsKt.trim((CharSequence) getViewModel().getTitle().get()).toString().length() == 0) {
                    ToastUtil.showShortToast(Objects.equals(drawType, "00") ? "请输入抬头名称" : "请输入[个人]或您的姓名");
                    return;
                }
                // A tax number is required only for the unit type "00". Personal requests skip
                // this check.
                if (Objects.equals(drawType, "00")) {
                    if (StringsKt.trim((CharSequence) getViewModel().getTax().get()).toString().length() == 0) {
                        ToastUtil.showShortToast("请输入单位税号");
                        return;
                    }
                }
                // fromType 0 issues a new invoice, and any other value takes the reissue path.
                if (fromType == 0) {
                    getViewModel().issue(orderId, money, drawType, invoiceType).observe(this, new FunctionObserver(aBoolean -> {
                        // On a false result nothing is shown here and the screen stays open with
                        // the entered data.
                        if ((Boolean) aBoolean) {
                            ToastUtil.showShortToast("开具申请成功");
                            // Posts "01" to the shared refresh event before this screen finishes.
                            ViewModelAccess.getEventViewModel().getRefreshInvoiceListEvent().postValue("01");
                            finish();
                        }
                        return Unit.INSTANCE;
                    }));
                } else {
                    getViewModel().reDraw(orderId, money, drawType, invoiceType).observe(this, new FunctionObserver(aBoolean -> {
                        if ((Boolean) aBoolean) {
                            ToastUtil.showShortToast("换开申请成功");
                            ViewModelAccess.getEventViewModel().getRefreshInvoiceListEvent().postValue("01");
                            // A reissue also closes any open InvoiceDetailActivity, so going back
                            // does not land on the replaced invoice's details.
                            ActivityUtils.finishActivity(InvoiceDetailActivity.class);
                            finish();
                        }
                        return Unit.INSTANCE;
                    }));
                }
            } else if (view.equals(getDataBinding().fifthTextView)) {
                Bundle bundle = new Bundle();
                // Opens InvoiceListActivity with from = 1. This screen fills its form from the
                // select-invoice event observed in loadData.
                bundle.putInt("from", 1);
                ActivityUtils.startActivity(bundle, InvoiceListActivity.class);
            }
        });
    }

    @Override
    public void loadData() {
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when the key is missing, so a launch without from is handled as a new
        // issue.
        fromType = bundle != null ? bundle.getInt("from") : 0;
        orderId = bundle != null ? bundle.getString("orderId", "") : "";
        money = bundle != null ? bundle.getString("money", "") : "";
        // The submit label and the title follow the same from flag that selects issue or reissue
        // on submit.
        getDataBinding().firstTextView.setText(fromType == 1 ? "申请换开" : "申请开票");
        // createTitleBar builds the bar without text, so the title is set here once fromType is
        // known. The null check skips it if no bar exists.
        GXTitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setTitleText(fromType == 1 ? "换开发票" : "开具发票");
        }
        // Registered with this activity as owner. Each received InvoiceListBean overwrites all six
        // form fields, and null values become empty strings.
        ViewModelAccess.getEventViewModel().getSelectInvoiceEvent().observeEvent(this, new FunctionObserver(bean -> {
            final InvoiceListBean invoiceListBean = (InvoiceListBean) bean;
            getViewModel().getTitle().set(invoiceListBean.getInvoiceTitle() != null ? invoiceListBean.getInvoiceTitle() : "");
            getViewModel().getTax().set(invoiceListBean.getTaxNumber() != null ? invoiceListBean.getTaxNumber() : "");
            getViewModel().getAddress().set(invoiceListBean.getRegisterAddress() != null ? invoiceListBean.getRegisterAddress() : "");
            getViewModel().getPhone().set(invoiceListBean.getLinkPhone() != null ? invoiceListBean.getLinkPhone() : "");
            getViewModel().getBank().set(invoiceListBean.getBankName() != null ? invoiceListBean.getBankName() : "");
            getViewModel().getAccount().set(invoiceListBean.getBankAccount() != null ? invoiceListBean.getBankAccount() : "");
            // Preset the opposite type so that the switch below always refreshes the tabs.
            if (Objects.equals(invoiceListBean.getDrawType(), "00")) {
                // Example: for a saved unit header, drawType becomes "01" here, so switchOrg sees
                // "01", sets "00" and shows secondLayout.
                drawType = "01";
                switchOrg(new View(IssueInvoiceActivity.this));
            } else {
                drawType = "00";
                // switchGeneral runs first because the special type hides the personal tab. With
                // invoiceType "81" it resets to "82" and shows fourthTextView. Then switchPerson
                // moves drawType from "00" to "01" and hides secondLayout. A general type is left
                // as it was.
                switchGeneral(new View(IssueInvoiceActivity.this));
                switchPerson(new View(IssueInvoiceActivity.this));
            }
            return Unit.INSTANCE;
        }));
    }

    @NonNull
    @Override
    public GXTitleBar createTitleBar() {
        // No title text is set here; loadData sets it after reading the from extra.
        return new TitleBarBuilder(this).build();
    }

    /**
     * Selects the unit header. It acts only when drawType is "01", so repeated taps do nothing. It
     * hides the keyboard, shows secondLayout, highlights thirdTextView and greys fourthTextView.
     * The view argument is not read.
     */
    public final void switchOrg(@NonNull View view) {
        if (Objects.equals(drawType, "01")) {
            KeyboardUtils.hideSoftInput(IssueInvoiceActivity.this);
            drawType = "00";
            getDataBinding().secondLayout.setVisibility(View.VISIBLE);
            getDataBinding().thirdTextView.setBackground(ContextCompat.getDrawable(IssueInvoiceActivity.this, R.drawable.bg_blue_light_stroke_30));
            getDataBinding().thirdTextView.setTextColor(ContextCompat.getColor(IssueInvoiceActivity.this, R.color.theme));
            getDataBinding().fourthTextView.setBackground(ContextCompat.getDrawable(IssueInvoiceActivity.this, R.drawable.bg_gray_tab));
            getDataBinding().fourthTextView.setTextColor(ContextCompat.getColor(IssueInvoiceActivity.this, R.color.gray));
        }
    }

    /**
     * Mirror of switchOrg for the personal header. It acts only from "00", hides secondLayout and
     * swaps the tab highlight.
     */
    public final void switchPerson(@NonNull View view) {
        if (Objects.equals(drawType, "00")) {
            KeyboardUtils.hideSoftInput(IssueInvoiceActivity.this);
            drawType = "01";
            getDataBinding().secondLayout.setVisibility(View.GONE);
            getDataBinding().fourthTextView.setBackground(ContextCompat.getDrawable(IssueInvoiceActivity.this, R.drawable.bg_blue_light_stroke_30));
            getDataBinding().fourthTextView.setTextColor(ContextCompat.getColor(IssueInvoiceActivity.this, R.color.theme));
            getDataBinding().thirdTextView.setBackground(ContextCompat.getDrawable(IssueInvoiceActivity.this, R.drawable.bg_gray_tab));
            getDataBinding().thirdTextView.setTextColor(ContextCompat.getColor(IssueInvoiceActivity.this, R.color.gray));
        }
    }

    /**
     * Selects the general type "82", acting only from "81". It shows fourthTextView again after
     * switchSpecial hid it, and it leaves drawType unchanged.
     */
    public final void switchGeneral(@NonNull View view) {
        if (Objects.equals(invoiceType, "81")) {
            KeyboardUtils.hideSoftInput(IssueInvoiceActivity.this);
            invoiceType = "82";
            getDataBinding().secondTextView.setBackground(ContextCompat.getDrawable(IssueInvoiceActivity.this, R.drawable.bg_blue_light_stroke_30));
            getDataBinding().secondTextView.setTextColor(ContextCompat.getColor(IssueInvoiceActivity.this, R.color.theme));
            getDataBinding().sixthTextView.setBackground(ContextCompat.getDrawable(IssueInvoiceActivity.this, R.drawable.bg_gray_tab));
            getDataBinding().sixthTextView.setTextColor(ContextCompat.getColor(IssueInvoiceActivity.this, R.color.gray));
            getDataBinding().fourthTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selects the special type "81", acting only from "82". It calls switchOrg before hiding
     * fourthTextView, so a personal header becomes a unit header and drawType ends at "00".
     */
    public final void switchSpecial(@NonNull View view) {
        if (Objects.equals(invoiceType, "82")) {
            KeyboardUtils.hideSoftInput(IssueInvoiceActivity.this);
            invoiceType = "81";
            getDataBinding().sixthTextView.setBackground(ContextCompat.getDrawable(IssueInvoiceActivity.this, R.drawable.bg_blue_light_stroke_30));
            getDataBinding().sixthTextView.setTextColor(ContextCompat.getColor(IssueInvoiceActivity.this, R.color.theme));
            getDataBinding().secondTextView.setBackground(ContextCompat.getDrawable(IssueInvoiceActivity.this, R.drawable.bg_gray_tab));
            getDataBinding().secondTextView.setTextColor(ContextCompat.getColor(IssueInvoiceActivity.this, R.color.gray));
            switchOrg(view);
            getDataBinding().fourthTextView.setVisibility(View.GONE);
        }
    }
}
