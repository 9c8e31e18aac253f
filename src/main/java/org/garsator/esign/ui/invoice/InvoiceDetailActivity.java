/*
 * Shows one invoice passed in through the launching Intent and lets the user copy its number, open
 * its PDF, share its OFD or XML file, or ask about reissuing. loadData reads the extras into the
 * orderId, money and invoice fields, fills the views, and makes each file row visible only when
 * its URL is non-empty. initView's click handler reads the invoice field when a tap happens. OFD
 * and XML files are not previewed: after the user confirms, downloadFile fetches the file through
 * the app-wide view model and hands the saved copy to the share helper.
 */
package org.garsator.esign.ui.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;

import app.common.ImageCompressor;
import app.common.MiscUtils;
import app.common.ToastUtil;

import dialog.ConfirmDialog;

import java.util.Objects;

import kotlin.Unit;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityInvoiceDetailBinding;
import org.garsator.esign.model.bean.InvoiceDetailBean;
import org.garsator.esign.ui.pub.PreviewPdfActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.mine.OrderCenterViewModel;

import org.garsator.esign.view.TitleBarBuilder;

/**
 * DESC:查看发票
 */
public final class InvoiceDetailActivity extends BaseActivity<OrderCenterViewModel, ActivityInvoiceDetailBinding> {

    /**
     * Filled from the Intent extras in loadData. orderId and money default to "" and invoice stays
     * null when there are no extras or no parcel under the key.
     */
    public String orderId = "";
    public String money = "";
    public InvoiceDetailBean invoice;

    @Override
    public void initView() {
        // One debounced listener serves all five controls and branches on the tapped view, so a
        // rapid double tap starts at most one copy, preview or dialog.
        ClickUtils.applySingleDebouncing(new View[]{getDataBinding().copyButton, getDataBinding().viewPdfLayout, getDataBinding().viewOfdLayout, getDataBinding().viewXmlLayout, getDataBinding().confirmButton}, view -> {
            // Declared final so the dialog lambdas can capture them. The OFD and XML branches each
            // assign all three before building their dialog.
            final InvoiceDetailBean data;
            final String title;
            final String extend;
            if (view.equals(getDataBinding().copyButton)) {
                // The invoice is read when the tap happens. If loadData found no invoice, null is
                // passed to the clipboard helper.
                ClipboardUtils.copyText(invoice != null ? invoice.getInvoiceNumber() : null);
                ToastUtil.showShortToast("复制成功");
            } else if (view.equals(getDataBinding().viewPdfLayout)) {
                Bundle bundle = new Bundle();
                // PDFs open in the in-app preview screen straight from the URL, instead of being
                // downloaded and shared like OFD and XML files.
                bundle.putString("previewUrl", invoice != null ? invoice.getPdfUrl() : null);
                bundle.putString("title", "电子发票");
                ActivityUtils.startActivity(bundle, PreviewPdfActivity.class);
            } else if (view.equals(getDataBinding().viewOfdLayout)) {
                data = invoice;
                title = "电子发票";
                extend = ".ofd";
                ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(InvoiceDetailActivity.this)
                        .setTitle("提示")
                        .setMessage("OFD文件不支持在线预览，请分享后使用其他第三方工具查看")
                        .setSureButton("分享", () -> {
                            // Runs only when the user taps the share button. requireNonNull throws
                            // a NullPointerException if the invoice or its OFD URL is null.
                            // loadData makes this row visible only when that URL is non-empty.
                            downloadFile(Objects.requireNonNull(data != null ? data.getOfdUrl() : null), title, extend);
                            return Unit.INSTANCE;
                        }), "取消", null, 2, null)
                        .show2();
            } else if (view.equals(getDataBinding().viewXmlLayout)) {
                data = invoice;
                title = "电子发票";
                extend = ".xml";
                ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(InvoiceDetailActivity.this)
                        .setTitle("提示")
                        .setMessage("XML文件不支持在线预览，请分享后使用其他第三方工具查看")
                        .setSureButton("分享", () -> {
                            // Same flow as the OFD branch, using the XML URL and the ".xml"
                            // extension.
                            downloadFile(Objects.requireNonNull(data != null ? data.getXmlUrl() : null), title, extend);
                            return Unit.INSTANCE;
                        }), "取消", null, 2, null)
                        .show2();
            } else if (view.equals(getDataBinding().confirmButton)) {
                // Reissuing is not offered on this screen. The dialog's confirm button only dials
                // a fixed support number.
                ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(InvoiceDetailActivity.this)
                        .setTitle("提示")
                        .setMessage("暂不支持自助换开发票，请联系客服人工办理")
                        .setSureButton("联系客服", () -> {
                            PhoneUtils.dial("400-000-0000");
                            return Unit.INSTANCE;
                        }), "取消", null, 2, null)
                        .show2();
            }
        });
    }

    @Override
    public void loadData() {
        Bundle bundle = getIntent().getExtras();
        orderId = bundle != null ? bundle.getString("orderId", "") : "";
        money = bundle != null ? bundle.getString("money", "") : "";
        // getParcelable yields null when the key is absent, and that null leads to the failure
        // dialog below.
        invoice = bundle != null ? bundle.getParcelable("invoiceData") : null;
        // The amount is shown even when the invoice is missing.
        getDataBinding().payMoneyText.setText(money);
        if (ObjectUtils.isNotEmpty(invoice)) {
            getDataBinding().numberText.setText(invoice.getInvoiceNumber());
            // Any drawType other than "01", including null, gets the unit label.
            getDataBinding().typeText.setText(Objects.equals(invoice.getDrawType(), "01") ? "个人" : "单位");
            getDataBinding().titleText.setText(invoice.getInvoiceTitle());
            getDataBinding().openTimeText.setText(invoice.getCreateTime());
            // Only drawType "00" reveals and fills the tax number row.
            if (Objects.equals(invoice.getDrawType(), "00")) {
                getDataBinding().taxText.setVisibility(View.VISIBLE);
                getDataBinding().taxText.setText(invoice.getTaxNumber());
            }
            // TextUtils.isEmpty treats null and "" alike, so a row stays as laid out unless its
            // URL has text.
            if (!TextUtils.isEmpty(invoice.getPdfUrl())) {
                getDataBinding().viewPdfLayout.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(invoice.getOfdUrl())) {
                getDataBinding().viewOfdLayout.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(invoice.getXmlUrl())) {
                getDataBinding().viewXmlLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // With no invoice, the detail fields stay unset and a single-button notice asks the
            // user to retry or contact support.
            ConfirmDialog.Builder.setSureButtonDefault(new ConfirmDialog.Builder(InvoiceDetailActivity.this)
                    .setTitle("提示")
                    .setMessage("发票获取失败，请稍后再试，如一直未成功获取到发票信息，请联系客服。"), "确定", null, 2, null)
                    .show2();
        }
    }

    @NonNull
    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this)
                .setTitle("查看发票")
                .build();
    }

    public final void downloadFile(String downloadUrl, final String title, final String extend) {
        // The download directory is looked up twice, once for the download and once for the share
        // path, so both lookups must resolve to the same folder. The observer runs when the
        // returned observable emits, and it ignores the emitted value.
        ViewModelAccess.getAppViewModel().downLoadFile(downloadUrl, title, ImageCompressor.instance.getDownloadDir(InvoiceDetailActivity.this), extend).observe(this, new FunctionObserver(result -> {
            // The path is rebuilt from the same directory, title and extension given to
            // downLoadFile. For example, title "电子发票" and extend ".ofd" give <download
            // dir>/电子发票.ofd.
            MiscUtils.shareFile(InvoiceDetailActivity.this, ImageCompressor.instance.getDownloadDir(InvoiceDetailActivity.this) + "/" + title + extend);
            return Unit.INSTANCE;
        }));
    }
}
