/*
 * Lets the user build a seal image from a chosen seal type and ink color. loadData asks the view
 * model for seal types, and onSealTypesLoaded turns each type into a selectable chip in a flex
 * container and puts the user's real name on the seal preview. initView wires the red and blue
 * toggles and the confirm button. selectedSealType and selectedView hold the current choice and
 * are shared by the load callback, chip clicks and confirm. On confirm the preview is captured as
 * an image and sent with the chosen type, and the screen closes once the request reports back.
 */
package org.garsator.esign.ui.seal;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.flexbox.FlexboxLayout;

import app.common.ImageLoader;
import app.common.ToastUtil;

import androidx.core.content.ContextCompat;

import java.util.List;

import org.garsator.esign.R;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseLoadingActivity;
import org.garsator.esign.databinding.ActivityUserMakeSealBinding;
import org.garsator.esign.model.bean.SealTypeListBean;
import org.garsator.esign.model.bean.UserInfo;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.seal.UserMakeSealViewModel;

import kotlin.Unit;

import org.garsator.esign.view.TitleBarBuilder;

import app.ui.common.ViewUtilsKt;

public final class UserMakeSealActivity extends BaseLoadingActivity<UserMakeSealViewModel, ActivityUserMakeSealBinding> {

    /**
     * Color last applied to the preview; it starts red and is rewritten only by setRedColor and
     * setBlueColor.
     */
    public int sealColor = Color.RED;

    /**
     * Null until types arrive, and it stays null for an empty list, in which case confirm shows a
     * toast instead of submitting.
     */
    public SealTypeListBean selectedSealType;
    /**
     * Chip currently drawn as selected, kept so the next chip click can clear it; it always
     * belongs to selectedSealType.
     */
    public View selectedView;

    @Override
    public void loadData() {
        // Each emitted list goes to onSealTypesLoaded, which builds the type chips.
        getViewModel().listSealType().observe(this, new CallbackObserver<List<SealTypeListBean>>(types -> onSealTypesLoaded(this, types)));
    }

    @Override
    public void initView() {
        final ActivityUserMakeSealBinding binding = getDataBinding();

        binding.redButton.setOnClickListener(v -> setRedColor(binding));
        binding.blueButton.setOnClickListener(v -> setBlueColor(binding));

        // Applying red once at start makes the preview and both buttons agree with the initial
        // sealColor before any click.
        setRedColor(binding);

        // 0L with mask 1: the default click interval applies
        ViewUtilsKt.setSafeClickListenerDefault(binding.confirmButton, 0L, it -> onConfirmClicked(this, binding), 1, null);
    }

    @Override
    public @Nullable GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this)
                .setTitle("制作印章")
                .build();
    }

    /**
     * With an empty list nothing is built and showSuccess is not called, so the loading state
     * stays as it was. Otherwise the preview gets the user's real name, or null when no user info
     * is held, and each type becomes a chip with 10dp right and bottom margins so chips wrap into
     * rows.
     */
    public static final Unit onSealTypesLoaded(UserMakeSealActivity activity, List<SealTypeListBean> types) {
        final ActivityUserMakeSealBinding binding = activity.getDataBinding();
        final ViewGroup sealTypeContainer = binding.sealTypeLayout;
        if (!types.isEmpty()) {
            UserInfo userInfo = (UserInfo) ViewModelAccess.getAppViewModel().getUserInfo().getValue();
            binding.sealView.setName(userInfo != null ? userInfo.getRealName() : null);
            activity.showSuccess();

            int i = 0;
            for (final SealTypeListBean sealType : types) {
                final TextView typeView = activity.createSealTypeView(sealType);
                final ViewGroup.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((FlexboxLayout.LayoutParams) lp).rightMargin = SizeUtils.dp2px(10.0F);
                ((FlexboxLayout.LayoutParams) lp).bottomMargin = SizeUtils.dp2px(10.0F);
                sealTypeContainer.addView(typeView, lp);

                // Only the first chip is preselected, so confirm works without a click; with three
                // types, the first is selected and the other two are not.
                if (i == 0) {
                    typeView.setSelected(true);
                    activity.selectedSealType = sealType;
                    activity.selectedView = typeView;
                }

                i++;
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Snapshots the preview as it is drawn now, name and color included, and submits it with the
     * type. The activity finishes on the first result whatever its Boolean value.
     */
    public static final Unit onConfirmClicked(UserMakeSealActivity activity, ActivityUserMakeSealBinding binding) {
        if (activity.selectedSealType == null) {
            ToastUtil.showShortToast("请选择印章类型");
            return Unit.INSTANCE;
        }

        activity.getViewModel()
                .makeSeal(activity.selectedSealType, ImageLoader.instance.captureView(binding.sealView))
                .observe(activity, new CallbackObserver<Boolean>(ignored -> {
                    activity.finish();
                    return Unit.INSTANCE;
                }));

        return Unit.INSTANCE;
    }

    /**
     * Makes blue the seal color and flips the toggles so that only the blue button shows as
     * selected; setRedColor is the mirror image.
     */
    public final void setBlueColor(ActivityUserMakeSealBinding binding) {
        sealColor = Color.BLUE;
        binding.sealView.setColor(Color.BLUE);
        binding.blueButton.setSelected(true);
        binding.redButton.setSelected(false);
    }

    public final void setRedColor(ActivityUserMakeSealBinding binding) {
        sealColor = Color.RED;
        binding.sealView.setColor(Color.RED);
        binding.blueButton.setSelected(false);
        binding.redButton.setSelected(true);
    }

    /**
     * Selection is single: the previous chip is cleared before the new one is marked, then the
     * bean is stored for confirm.
     */
    public static final Unit onSealTypeClicked(UserMakeSealActivity activity, TextView sealTypeView, SealTypeListBean sealType, View view) {
        if (activity.selectedView != null) {
            activity.selectedView.setSelected(false);
        }

        activity.selectedView = view;
        sealTypeView.setSelected(true);
        activity.selectedSealType = sealType;
        return Unit.INSTANCE;
    }

    /**
     * The chip's text color and background come from selector resources, so setSelected alone
     * switches its look. The click handler captures the chip and its bean, so no lookup is needed
     * on click.
     */
    private final TextView createSealTypeView(final SealTypeListBean sealType) {
        TextView typeView = new TextView(this);
        typeView.setText(sealType.getSealName());
        typeView.setPadding(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(6.0F), SizeUtils.dp2px(15.0F), SizeUtils.dp2px(6.0F));
        typeView.setTextColor(ContextCompat.getColorStateList(this, R.color.color_text_blue_selector));
        typeView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_seal_type_selector));

        ViewUtilsKt.setSafeClickListenerDefault(typeView, 0L, v -> onSealTypeClicked(this, typeView, sealType, (View) v), 1, null);
        return typeView;
    }
}
