/*
 * Shows a payment warning whose wording depends on certType. Its confirm button stays disabled for
 * a roughly three-second countdown. initViews picks the text, wires both buttons and starts the
 * timer. The timer rewrites the confirm label on each tick and re-enables the button when it
 * finishes, and onStop cancels it. Confirm dismisses the dialog and runs onConfirm, while the
 * close button only dismisses.
 */
package app.cert.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.databinding.DialogCertPaymentTipBinding;

public final class CertPaymentTipDialog extends BaseDialog {
    public DialogCertPaymentTipBinding binding;
    public final String certType;
    public final Function0<Unit> onConfirm;
    /**
     * Set by startCountDown and kept so onStop can cancel it.
     */
    public CountDownTimer countDownTimer;

    public CertPaymentTipDialog(Context context, String certType, Function0<Unit> onConfirm) {
        super(context);
        this.certType = certType;
        this.onConfirm = onConfirm;
    }

    @Override
    public int getWidthPercent() {
        return 85;
    }

    @Override
    public View createView() {
        binding = DialogCertPaymentTipBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Only "00" selects the organization-certificate wording; any other value, null included,
        // selects the personal-certificate wording.
        if (Intrinsics.areEqual(certType, "00")) {
            if (binding != null && binding.thirdTextView != null) {
                binding.thirdTextView.setText("证书一经办理，不予退换。请仔细核对以下信息：\n1、请确认购买的交易平台是否选择正确，如因个人原因选择错误则需重新购买，请核对确认后进行支付。\n2、单位证书用于以单位成员身份为单位投标、单位签章。");
            }
        } else {
            if (binding != null && binding.thirdTextView != null) {
                binding.thirdTextView.setText("证书一经办理，不予退换。请仔细核对以下信息：\n1、请确认购买的交易平台是否选择正确，如因个人原因选择错误则需重新购买，请核对确认后进行支付。\n2、个人证书用于以自然人身份投标、个人签名，不可用于单位签章，如需单位签章请办理单位证书。");
            }
        }

        if (binding != null && binding.secondTextView != null) {
            // The countdown disables this button until it finishes, so onConfirm cannot run during
            // the first seconds.
            binding.secondTextView.setOnClickListener(v -> onConfirmClick(v));
        }

        if (binding != null && binding.firstTextView != null) {
            binding.firstTextView.setOnClickListener(v -> onCloseClick(v));
        }

        startCountDown();
    }

    public final void startCountDown() {
        // Counts down 3000 ms in 1000 ms steps. CountDownTimer calls onTick right after start, so
        // the button is disabled and labelled at once.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1 rounds the remaining time up. For example, 2995 ms left gives 2995 /
                // 1000 = 2, plus 1, so "3s" is shown. The last tick before finish shows "1s"
                // rather than "0s".
                long seconds = millisUntilFinished / 1000 + 1;
                if (binding != null && binding.secondTextView != null) {
                    binding.secondTextView.setText("我已知悉 (" + seconds + "s)");
                }
                if (binding != null && binding.secondTextView != null) {
                    binding.secondTextView.setEnabled(false);
                }
                if (binding != null && binding.secondTextView != null) {
                    binding.secondTextView.setAlpha(0.5f);
                }
            }

            @Override
            public void onFinish() {
                // Finishing restores the plain label, enables the button and returns it to full
                // opacity.
                if (binding != null && binding.secondTextView != null) {
                    binding.secondTextView.setText("我已知悉");
                }
                if (binding != null && binding.secondTextView != null) {
                    binding.secondTextView.setEnabled(true);
                }
                if (binding != null && binding.secondTextView != null) {
                    binding.secondTextView.setAlpha(1.0f);
                }
            }
        }.start();
    }

    private void onConfirmClick(View view) {
        dismiss();
        onConfirm.invoke();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling stops ticks from updating views after the dialog stops. The null check covers
        // a stop before initViews ever started the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
