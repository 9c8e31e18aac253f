/*
 * Shows a dialog that cannot be cancelled, explaining how to apply for an organization
 * certificate. Selected phrases in two fixed sentences are highlighted, and a single button
 * dismisses the dialog and then runs onProceed. Because back presses and outside taps are
 * disabled, that button is the only way the dialog closes.
 */
package app.cert.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.common.ViewUtilsKt;

import dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.garsator.esign.R;
import org.garsator.esign.databinding.DialogOrgCertAuthNoticeBinding;

/**
 * 组织证书申请说明弹窗
 */
public final class OrgCertAuthNoticeDialog extends BaseDialog {

    public DialogOrgCertAuthNoticeBinding binding;

    /**
     * Required; run after the dialog is dismissed.
     */
    public final Function0<Unit> onProceed;

    public OrgCertAuthNoticeDialog(Context context, Function0<Unit> onProceed) {
        super(context);
        this.onProceed = onProceed;
    }

    @Override
    public int getWidthPercent() {
        return 86;
    }

    @Override
    public View createView() {
        this.binding = DialogOrgCertAuthNoticeBinding.inflate(getLayoutInflater());
        return this.binding.getRoot();
    }

    @Override
    public void initViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Download instruction - highlight "【下载授权书】" in orange
        String downloadPart = "1、点击授权书上方【下载授权书】，获取天威CA授权书";
        String highlight = "【下载授权书】";
        SpannableString spannable = new SpannableString(downloadPart);
        // The span range comes from indexOf, so highlight must remain an exact substring of
        // downloadPart, or the -1 result makes the range invalid. Here the highlight is 7
        // characters, so hEnd is hStart + 7.
        int hStart = StringsKt.indexOf(downloadPart, highlight, 0, false);
        int hEnd = hStart + highlight.length();
        // Two spans share the same range: an orange colour read from resources through the
        // dialog's context, and bold.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.state_orange)),
                hStart, hEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), hStart, hEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.downloadInstructionText.setText(spannable);

        // Warning text - highlight "「国信e签」授权书"
        String fullWarning = "请勿提交「国信e签」授权书，否则将无法通过审核！";
        String warningHighlight = "「国信e签」授权书";
        SpannableString warningSpan = new SpannableString(fullWarning);
        // Uses the same substring lookup as above, covering the 9-character highlight, but applies
        // bold only, with no colour.
        int wStart = StringsKt.indexOf(fullWarning, warningHighlight, 0, false);
        int wEnd = wStart + warningHighlight.length();
        warningSpan.setSpan(new StyleSpan(Typeface.BOLD), wStart, wEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.warningText.setText(warningSpan);

        ViewUtilsKt.setSafeClickListenerDefault(binding.proceedButton, 0L, (v) -> onProceedClick((View) v), 1, null);
    }

    private Unit onProceedClick(View it) {
        // Dismissing before invoking onProceed means the callback runs once the dialog has been
        // asked to close.
        dismiss();
        onProceed.invoke();
        return Unit.INSTANCE;
    }
}
