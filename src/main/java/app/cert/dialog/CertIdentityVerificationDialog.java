/*
 * Asks the user to confirm a step in a dialog that cannot be cancelled. The title, message, button
 * labels, an optional "do not show again" checkbox and an optional cancel button are all fixed at
 * construction. initViews applies them to the inflated binding. Confirm dismisses the dialog and
 * then passes the checkbox state to onConfirm. Cancel dismisses it and then runs onCancel if one
 * was given. Back presses and outside taps do nothing, so the dialog is closed through one of its
 * two buttons.
 */
package app.cert.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.common.ViewUtilsKt;

import dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.garsator.esign.databinding.DialogCertIdentityVerificationBinding;

/**
 * 证书申请身份核验提示弹窗
 */
public final class CertIdentityVerificationDialog extends BaseDialog {

    public DialogCertIdentityVerificationBinding binding;

    public final String message;

    /**
     * When false, the checkbox is hidden and onConfirm always receives false.
     */
    public final boolean showCheckbox;

    public final String confirmText;

    public final String cancelText;

    public final String title;

    /**
     * Optional; when null, cancel only dismisses the dialog.
     */
    public final Function0<Unit> onCancel;

    /**
     * Required; receives whether the checkbox was ticked at the moment confirm was pressed.
     */
    public final Function1<Boolean, Unit> onConfirm;

    public CertIdentityVerificationDialog(Context context, String message, boolean showCheckbox, String confirmText, String cancelText, String title, Function0<Unit> onCancel, Function1<Boolean, Unit> onConfirm) {
        super(context);
        this.message = message;
        this.showCheckbox = showCheckbox;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.title = title;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    // Each set bit of mask makes the matching argument fall back to its default value
    public /* synthetic */ CertIdentityVerificationDialog(Context context, String message, boolean showCheckbox, String confirmText, String cancelText, String title, Function0 onCancel, Function1 onConfirm, int mask, DefaultConstructorMarker marker) {
        // Bit 2 is message, 4 is showCheckbox, 8 is confirmText, 16 is cancelText, 32 is title and
        // 64 is onCancel. For example, mask 36 (32 + 4) passes title as null and showCheckbox as
        // true. onConfirm has no bit, so a caller must always supply it.
        this(context, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? true : showCheckbox, (mask & 8) != 0 ? null : confirmText, (mask & 16) != 0 ? null : cancelText, (mask & 32) != 0 ? null : title, (mask & 64) != 0 ? null : onCancel, onConfirm);
    }

    @Override
    public int getWidthPercent() {
        return 86;
    }

    @Override
    public View createView() {
        binding = DialogCertIdentityVerificationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        String safeTitle = title;
        // A null message, title or confirmText leaves the layout's own text in place.
        if (safeTitle != null) {
            binding.titleText.setText(safeTitle);
        }
        String safeMessage = message;
        if (safeMessage != null) {
            binding.messageText.setText(safeMessage);
        }
        // GONE rather than INVISIBLE, so a hidden checkbox takes up no layout space.
        binding.doNotShowAgainCheckBox.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
        String safeConfirmText = confirmText;
        if (safeConfirmText != null) {
            binding.confirmButton.setText(safeConfirmText);
        }
        // Unlike the fields above, a null cancelText hides the cancel button entirely instead of
        // keeping the layout's label. A non-null value is shown as the button text.
        binding.btnCancel.setVisibility(cancelText == null ? View.GONE : View.VISIBLE);
        binding.btnCancel.setText(cancelText);
        ViewUtilsKt.setSafeClickListenerDefault(binding.btnCancel, 0L, (v) -> onCancelClick((View) v), 1, null);
        TextView textView = binding.confirmButton;
        if (textView != null) {
            ViewUtilsKt.setSafeClickListenerDefault(textView, 0L, (v) -> onConfirmClick((View) v), 1, null);
        }
    }

    private Unit onCancelClick(View it) {
        dismiss();
        Function0<Unit> onCancel = this.onCancel;
        if (onCancel != null) {
            onCancel.invoke();
        }
        return Unit.INSTANCE;
    }

    private Unit onConfirmClick(View it) {
        boolean isChecked;
        // The checkbox state only counts while showCheckbox is true, so a hidden box never affects
        // the result.
        if (showCheckbox) {
            CompoundButton checkBox = binding.doNotShowAgainCheckBox;
            isChecked = checkBox != null && checkBox.isChecked();
        } else {
            isChecked = false;
        }
        // Both handlers call dismiss before the callback, so any follow-up the callback starts
        // runs after this dialog has been asked to close.
        dismiss();
        this.onConfirm.invoke(isChecked);
        return Unit.INSTANCE;
    }
}
