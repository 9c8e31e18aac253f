/*
 * Seal-making screen that reads organization info from the intent extras and builds a live
 * preview, using either the organization seal view or the legal-representative seal view. The user
 * picks a color, font size, stretch and seal number. On confirm, the visible preview is captured
 * as an image and sent with the chosen seal type to the view model, and the screen finishes once a
 * result arrives. Seal types are reloaded on every onResume and the first one is selected
 * automatically. Type "13" swaps in the user seal view and hides the controls that affect only the
 * organization seal. orgInfo, selectedSealType, selectedView and sealColor are shared by all these
 * handlers.
 */
package org.garsator.esign.ui.seal;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.flexbox.FlexboxLayout;

import app.common.ImageLoader;
import app.common.StringUtils2;
import app.common.ToastUtil;

import dialog.ConfirmDialog;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.garsator.esign.R;
import org.garsator.esign.base.activity.BaseLoadingActivity;
import org.garsator.esign.databinding.ActivityOrgMakeSealBinding;
import org.garsator.esign.model.bean.OrgInfoBean;
import org.garsator.esign.model.bean.SealTypeListBean;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.view.OrgSealView;
import org.garsator.esign.viewmodel.seal.OrgMakeSealViewModel;

import org.garsator.esign.view.TitleBarBuilder;

import app.ui.common.ViewUtilsKt;

public final class OrgMakeSealActivity extends BaseLoadingActivity<OrgMakeSealViewModel, ActivityOrgMakeSealBinding> {
    /**
     * Null when the extras are missing, which is why most uses guard for null.
     */
    public OrgInfoBean orgInfo;

    /**
     * Null until a type is selected; confirm refuses to proceed while it is null.
     */
    public SealTypeListBean selectedSealType;

    /**
     * The previously selected chip, cleared when another chip is selected.
     */
    public View selectedView;

    public int sealColor = Color.RED;

    /**
     * Computed once and cached on first read, so that first read must happen after orgInfo is
     * assigned in initView.
     */
    public final Lazy<Integer> firstTextSize = LazyKt.lazy(() -> computeFirstTextSize());

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        // orgInfo must be read before applySealStyle, because that call triggers the cached size
        // computation and sets the organization name.
        Bundle args = getIntent().getExtras();
        orgInfo = args != null ? args.getParcelable("orgInfo") : null;
        ActivityOrgMakeSealBinding binding = getDataBinding();
        applySealStyle(binding.orgSealView);
        binding.redTextView.setOnClickListener(v -> applyRedStyle(binding));
        binding.blueTextView.setOnClickListener(v -> applyBlueStyle(binding));
        // Called explicitly so the preview color and the selector state start out red.
        applyRedStyle(binding);
        binding.sbSize.setOnSeekBarChangeListener(new FontSizeSeekListener(binding, this));
        // Removes spaces from each inserted chunk, so pasting "AB 12" yields "AB12". The length
        // filter runs after it and caps the field at 20 characters.
        InputFilter noSpacesFilter = (source, start, end, dest, dstart, dend) -> {
            String inputText = source.toString();
            String filteredText = inputText.replace(" ", "");
            return filteredText;
        };
        binding.etNo.setFilters(new InputFilter[]{noSpacesFilter, new InputFilter.LengthFilter(20)});
        binding.etNo.addTextChangedListener(new InputTextWatcher(binding));
        binding.sbWidth.setOnSeekBarChangeListener(new StretchSeekListener(binding));
        binding.applyLegalSeal.setOnClickListener(v -> {
            Bundle extras = new Bundle();
            // Passes a null orgId when no organization info was supplied.
            extras.putString("orgId", orgInfo == null ? null : orgInfo.getOrgId());
            com.blankj.utilcode.util.ActivityUtils.startActivity(extras, ApplyLegalSealActivity.class);
        });
        ViewUtilsKt.setSafeClickListenerDefault(binding.btnConfirm, 0L, it -> {
            if (selectedSealType == null) {
                ToastUtil.showShortToast("请选择印章类型");
                return Unit.INSTANCE;
            }
            // Captures whichever preview selectSealType made visible: the user seal view for type
            // "13", otherwise the organization seal view.
            View sealView;
            if (Objects.equals(selectedSealType == null ? null : selectedSealType.getSealType(), "13")) {
                sealView = binding.userSealView;
            } else {
                sealView = binding.orgSealView;
            }
            getViewModel().makeSeal(selectedSealType,
                    ImageLoader.instance.captureView(sealView),
                    orgInfo == null ? null : orgInfo.getOrgId())
                    .observe(OrgMakeSealActivity.this, b -> {
                finish();
            });
            return Unit.INSTANCE;
        }, 1, null);
    }

    /**
     * Taps on type "13" require the legal representative's name to be all Chinese and 2 to 4
     * characters long. A 5-character name shows the dialog and leaves the current selection
     * unchanged. The automatic selection in onResume calls selectSealType directly and skips this
     * check.
     */
    public final void bindSealTypeClick(TextView textView, SealTypeListBean sealType) {
        textView.setOnClickListener(v -> {
            if (Objects.equals(sealType.getSealType(), "13") && (!StringUtils2.instance.isAllChinese(orgInfo == null ? null : orgInfo.getLegalRealName())
                    || orgInfo.getLegalRealName().length() < 2 || orgInfo.getLegalRealName().length() > 4)) {
                ConfirmDialog.Builder.setSureButtonDefault(new ConfirmDialog.Builder(OrgMakeSealActivity.this).setTitle("法定代表人姓名不符合制作要求")
                        .setMessage("仅支持中文姓名且长度在2～4位之间"),
                        "确定", null, 2, null).show2();
                return;
            }
            selectSealType(textView, v, sealType);
        });
    }

    /**
     * Both views are recolored, so switching seal type later keeps the chosen color. The two color
     * buttons swap their selected state.
     */
    public final void applyRedStyle(ActivityOrgMakeSealBinding binding) {
        sealColor = Color.RED;
        binding.orgSealView.setColor(Color.RED);
        binding.userSealView.setColor(sealColor);
        binding.redTextView.setSelected(true);
        binding.blueTextView.setSelected(false);
    }

    public final void applyBlueStyle(ActivityOrgMakeSealBinding binding) {
        sealColor = Color.BLUE;
        binding.orgSealView.setColor(Color.BLUE);
        binding.userSealView.setColor(sealColor);
        binding.redTextView.setSelected(false);
        binding.blueTextView.setSelected(true);
    }

    /**
     * Hides the keyboard, moves the selected state from the old chip to the new one and stores the
     * type, then switches the preview.
     */
    public final void selectSealType(TextView textView, View v, SealTypeListBean sealType) {
        KeyboardUtils.hideSoftInput(textView);
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        selectedView = v;
        textView.setSelected(true);
        this.selectedSealType = sealType;

        if (Objects.equals(sealType.getSealType(), "13")) {
            ActivityOrgMakeSealBinding binding = getDataBinding();
            binding.userSealView.setVisibility(View.VISIBLE);
            binding.orgSealView.setVisibility(View.GONE);

            binding.userSealView.setName(orgInfo == null ? null : orgInfo.getLegalRealName());
            // The number, size and width controls drive only orgSealView, so they are hidden while
            // the user seal is shown.
            binding.sealNoLayout.setVisibility(View.GONE);
            binding.sealSizeLayout.setVisibility(View.GONE);
            binding.sealWidthLayout.setVisibility(View.GONE);

        } else {

            ActivityOrgMakeSealBinding binding = getDataBinding();
            binding.userSealView.setVisibility(View.GONE);
            binding.orgSealView.setVisibility(View.VISIBLE);

            //设置第三个中心点 文字
            binding.orgSealView.setTextThree(sealType.getCenterSubject());
            binding.sealNoLayout.setVisibility(View.VISIBLE);
            binding.sealSizeLayout.setVisibility(View.VISIBLE);
            binding.sealWidthLayout.setVisibility(View.VISIBLE);
            // Center text longer than 5 characters is compressed to 0.6 width. For example, 6
            // characters gives 0.6, while 5 characters or null keeps 1.
            if (sealType.getCenterSubject() != null && sealType.getCenterSubject().length() > 5) {
                getDataBinding().orgSealView.setThreeStretchingSize(0.6f);
            } else {
                getDataBinding().orgSealView.setThreeStretchingSize(1);
            }


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty orgId is sent when none is known. Each result clears and rebuilds the chips and
        // reselects the first type, which replaces any earlier choice. An empty list leaves the
        // container empty and showSuccess is not called.
        getViewModel().listSealType(orgInfo == null || orgInfo.getOrgId() == null ? "" : orgInfo.getOrgId())
                .observe(this, sealTypeList -> {
                    ViewGroup fl = getDataBinding().sealType;
                    fl.removeAllViews();
                    if (!sealTypeList.isEmpty()) {
                        //显示正常
                        showSuccess();
                    }
                    int index = 0;
                    for (SealTypeListBean sealType : sealTypeList) {
                        TextView textView = createSealTypeView(sealType);
                        // FlexboxLayout params with 10dp right and bottom margins space the chips
                        // as they wrap.
                        ViewGroup.MarginLayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.rightMargin = SizeUtils.dp2px(10);
                        lp.bottomMargin = SizeUtils.dp2px(10);
                        fl.addView(textView, lp);
                        // The first type is selected through selectSealType, so the preview shows
                        // its view and center text.
                        if (index == 0) {
                            selectSealType(textView, textView, sealType);
                        }
                        index++;
                    }
                });
    }

    /**
     * Text color and background come from selector resources, so setSelected alone switches the
     * chip's look. Taps are routed through the name check in bindSealTypeClick.
     */
    public final TextView createSealTypeView(SealTypeListBean sealType) {
        TextView textView = new TextView(this);
        textView.setText(sealType.getSealName());
        textView.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(6), SizeUtils.dp2px(15), SizeUtils.dp2px(6));
        textView.setTextColor(ContextCompat.getColorStateList(this, R.color.color_text_blue_selector));
        bindSealTypeClick(textView, sealType);
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_seal_type_selector));
        return textView;
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this)
                .setTitle("制作印章")
                .build();
    }

    /**
     * Returns 16 for names of up to 14 characters and one less for each extra character, never
     * below 8. An 18-character name gives 12, a 25-character name gives 8, and a missing name
     * gives 16.
     */
    private int computeFirstTextSize() {
        int length = orgInfo == null || orgInfo.getOrgName() == null ? 0 : orgInfo.getOrgName().length();
        return Math.max(8, 16 - Math.max(0, length - 14));
    }

    public final int getFirstTextSize() {
        return firstTextSize.getValue();
    }

    /**
     * Only the first text size and the organization name depend on orgInfo; the other values are
     * fixed layout multipliers and sizes.
     */
    public final void applySealStyle(OrgSealView view) {
        view.setFirstTextSize(getFirstTextSize());
        view.setTextFirst(orgInfo == null ? null : orgInfo.getOrgName());
        view.setSecondTextSize(10);
        view.setSecondTextMarginMultiple(1.14f);
        view.setStarWidthMultiple(1.2f);
        view.setThreeTextSize(16);
        view.setFirstTextMarginMultiple(0.84f);
    }
}
