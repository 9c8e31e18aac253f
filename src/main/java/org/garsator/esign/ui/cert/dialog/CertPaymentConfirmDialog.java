/*
 * A bottom popup that confirms a certificate purchase: it shows the package price and validity,
 * lists payment clients with a single selection, and passes the chosen client to the callback. The
 * constructor only stores its arguments and inflates the binding. addInnerContent attaches that binding's root
 * to the popup, and onCreate fills its views and wires the list and buttons, so both rely on the
 * constructor having built the binding.
 */
package org.garsator.esign.ui.cert.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;

import kotlin.Unit;

import app.ui.common.ViewUtilsKt;

import java.util.List;

import org.garsator.esign.databinding.DialogCertPaymentConfirmBinding;
import org.garsator.esign.model.bean.CertPackageListBean;
import org.garsator.esign.model.bean.CertPackageResponseKt;
import org.garsator.esign.model.bean.PaymentClientBean;
import org.garsator.esign.ui.cert.adapter.CertPaymentClientAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CertPaymentConfirmDialog extends BottomPopupView {

    public final DialogCertPaymentConfirmBinding binding;
    public final List<PaymentClientBean> paymentClients;
    public final CertPackageListBean certPackage;
    public final String validUntil;
    public final String certType;
    public final Function1 onConfirm;
    /**
     * The one client whose selected flag is set. It starts as the first list entry in onCreate, moves on
     * taps, and is what onConfirm receives.
     */
    public PaymentClientBean selectedClient;

    public CertPaymentConfirmDialog(@NonNull Context context,
                                    @NonNull List<PaymentClientBean> paymentClientList,
                                    @NonNull CertPackageListBean pkg,
                                    String validUntil,
                                    @NonNull String certType,
                                    @NonNull Function1 confirm) {
        super(context);
        this.paymentClients = paymentClientList;
        this.certPackage = pkg;
        this.validUntil = validUntil;
        this.certType = certType;
        this.onConfirm = confirm;

        LayoutInflater inflater = LayoutInflater.from(context);
        DialogCertPaymentConfirmBinding inflate = DialogCertPaymentConfirmBinding.inflate(inflater);
        binding = inflate;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The list must not be empty, because get(0) throws IndexOutOfBoundsException on an empty
        // list.
        selectedClient = paymentClients.get(0);
        selectedClient.setSelected(true);

        binding.amountText.setText(certPackage.getCurrentPrice());
        // Joins measurement, unit string, label and date, for example 1 + unit + label +
        // validUntil. A null validUntil is written out as the text "null".
        String packageFormat = certPackage.getPackageMeasurement() + CertPackageResponseKt.getPackageUnitStr(certPackage) + "数字证书 有效期至：" + validUntil;
        binding.infoText.setText(packageFormat);

        binding.clientRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CertPaymentClientAdapter paymentClientAdapter = new CertPaymentClientAdapter(paymentClients);
        // Move the selection mark to the tapped payment client
        paymentClientAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Clears the old flag before setting the new one, so only one client stays marked.
            // Tapping the already selected row clears it and then sets it again.
            // notifyDataSetChanged redraws every row, so both the old row and the new row update.
            if (selectedClient != null) {
                selectedClient.setSelected(false);
            }
            selectedClient = paymentClients.get(position);
            if (selectedClient != null) {
                selectedClient.setSelected(true);
            }
            paymentClientAdapter.notifyDataSetChanged();
        });
        binding.clientRecyclerView.setAdapter(paymentClientAdapter);

        TextView btnConfirm = binding.confirmButton;
        // Mask 1: the interval argument falls back to its default value
        ViewUtilsKt.setSafeClickListenerDefault(btnConfirm, 0L, view -> {
            // The popup closes before the callback runs, and the callback receives whichever
            // client was selected last.
            dismiss();
            Intrinsics.checkNotNull(selectedClient);
            onConfirm.invoke(selectedClient);
            return Unit.INSTANCE;
        }, 1, null);
        binding.closeButton.setOnClickListener(v -> dismiss());
        // A certType of "00" labels the button as a unit certificate purchase. Any other value,
        // null included, labels it as a personal certificate purchase.
        binding.confirmButton.setText(Intrinsics.areEqual("00", certType) ? "购买单位证书" : "购买个人证书");
    }

    @Override
    public void addInnerContent() {
        // The content fills the container's width and takes only the height it needs.
        bottomPopupContainer.addView(
                binding.getRoot(),
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
    }
}
