/*
 * Bottom popup that asks which kind of seal to make and reports the choice as a code string. The
 * options shown depend on identity: "00" shows only option one, and any other value shows options
 * two and three. Clicking an option passes its code to confirmCallback and then dismisses, while
 * tapping the title only dismisses.
 */
package org.garsator.esign.ui.seal.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.databinding.DialogSealMakeTypeBinding;

import kotlin.Unit;

public final class SealMakeTypeDialog extends BottomPopupView {
    @NonNull
    public final DialogSealMakeTypeBinding binding;
    @NonNull
    public final String identity;
    @NonNull
    public final Function1<String, Unit> confirmCallback;

    public SealMakeTypeDialog(@NonNull Context context, @NonNull String identity, @NonNull Function1<String, Unit> confirm) {
        super(context);
        this.identity = identity;
        this.confirmCallback = confirm;
        // The binding is inflated up front so it already exists for both addInnerContent and
        // onCreate.
        this.binding = DialogSealMakeTypeBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void addInnerContent() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        bottomPopupContainer.addView(binding.getRoot(), new LinearLayout.LayoutParams(-1, -2));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DialogSealMakeTypeBinding binding = this.binding;
        // Only VISIBLE is ever set here, so the layout's own visibility decides the options not
        // named for this identity.
        if (Intrinsics.areEqual(identity, "00")) {
            binding.optionOneLayout.setVisibility(View.VISIBLE);
        } else {
            binding.optionTwoLayout.setVisibility(View.VISIBLE);
            binding.optionThreeLayout.setVisibility(View.VISIBLE);
        }

        // 设置制作类型按钮点击事件
        binding.optionOneLayout.setOnClickListener(v -> onType01Clicked(this, v));
        // The second option sends "03" and the third sends "02"; the handler names follow the
        // codes, not the on-screen order.
        binding.optionTwoLayout.setOnClickListener(v -> onType03Clicked(this, v));
        binding.optionThreeLayout.setOnClickListener(v -> onType02Clicked(this, v));

        binding.titleText.setOnClickListener(v -> onCancelClicked(this, v));
    }

    public static final void onCancelClicked(SealMakeTypeDialog dialog, View v) {
        dialog.dismiss();
    }

    public static final void onType01Clicked(SealMakeTypeDialog dialog, View v) {
        // The code is delivered before the popup is dismissed.
        dialog.confirmCallback.invoke("01");
        dialog.dismiss();
    }

    public static final void onType03Clicked(SealMakeTypeDialog dialog, View v) {
        dialog.confirmCallback.invoke("03");
        dialog.dismiss();
    }

    public static final void onType02Clicked(SealMakeTypeDialog dialog, View v) {
        dialog.confirmCallback.invoke("02");
        dialog.dismiss();
    }
}
