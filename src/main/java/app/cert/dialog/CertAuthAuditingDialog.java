/*
 * Shows a dialog that cannot be cancelled. It displays the supplied reference text, or a
 * placeholder when that text is null or blank, and offers three actions: copy the text, open the
 * phone dialer or close. initViews fills views from the binding that only createView sets, so it
 * relies on createView having run first. copyText is fixed at construction, and both initViews and
 * the copy handler read it.
 */
package app.cert.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import app.common.ToastUtil;

import app.ui.common.ViewUtilsKt;

import com.blankj.utilcode.util.ClipboardUtils;

import dialog.BaseDialog;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.garsator.esign.databinding.DialogCertAuthAuditingBinding;

/**
 * 证书申请审核提示弹窗
 */
public final class CertAuthAuditingDialog extends BaseDialog {

    /**
     * Null until createView inflates it.
     */
    public DialogCertAuthAuditingBinding binding;

    public final String copyText;

    public CertAuthAuditingDialog(Context context, String copyText) {
        super(context);
        this.copyText = copyText;
    }

    @Override
    public int getWidthPercent() {
        return 84;
    }

    @Override
    public View createView() {
        binding = DialogCertAuthAuditingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Blank means empty or whitespace only, so a value such as "  " shows the placeholder just
        // as null does.
        binding.orderSnText.setText((copyText != null && !StringsKt.isBlank(copyText)) ? copyText : "暂无");

        // This is the same null-or-blank test as above, so copying is only possible when real text
        // is shown. The next line dims the disabled button to half opacity.
        binding.btnCopyFlow.setEnabled(copyText != null && !StringsKt.isBlank(copyText));
        binding.btnCopyFlow.setAlpha(binding.btnCopyFlow.isEnabled() ? 1.0f : 0.5f);

        String qqText = "也可前往QQ搜索 4000000000 留言咨询";
        String phoneNumber = "4000000000";
        SpannableString spannableString = new SpannableString(qqText);
        // The bold span covers exactly the digits of phoneNumber inside qqText. Both strings must
        // stay in step, because a miss returns -1 and gives setSpan an invalid range.
        int start = StringsKt.indexOf(qqText, phoneNumber, 0, false);
        int end = start + phoneNumber.length();
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.qqConsultText.setText(spannableString);

        ViewUtilsKt.setSafeClickListenerDefault(binding.callButton, 0L, (v) -> dialHotline((View) v), 1, null);
        ViewUtilsKt.setSafeClickListenerDefault(binding.btnCopyFlow, 0L, (v) -> copyFlowText((View) v), 1, null);
        ViewUtilsKt.setSafeClickListenerDefault(binding.acknowledgeButton, 0L, (v) -> closeDialog((View) v), 1, null);
    }

    private Unit dialHotline(View it) {
        Uri uri = Uri.parse("tel:4000000000");
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        getContext().startActivity(intent);
        return Unit.INSTANCE;
    }

    private Unit copyFlowText(View it) {
        // Null and blank are re-checked even though the button is disabled in those cases, so
        // nothing is copied and no toast appears without real text.
        String safeCopyFlow = copyText;
        if (safeCopyFlow != null) {
            safeCopyFlow = StringsKt.isBlank(safeCopyFlow) ? null : safeCopyFlow;
            if (safeCopyFlow != null) {
                ClipboardUtils.copyText(safeCopyFlow);
                ToastUtil.showShortToast("复制成功");
            }
        }
        return Unit.INSTANCE;
    }

    private Unit closeDialog(View it) {
        dismiss();
        return Unit.INSTANCE;
    }
}
