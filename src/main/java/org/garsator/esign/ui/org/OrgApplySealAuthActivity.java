/*
 * Collects a seal authorization request for one organization and submits it. loadData reads orgId
 * from the extras and subscribes to three sources: the organization detail, which fills in the
 * manager name; the seal list, which fills the grid adapter; and a shared platform-selection
 * event, which sets selectedPlatform. initView wires the seal grid, the two date pickers and a
 * platform button that opens CertPlatformActivity. The submit button checks the platform, both
 * dates, their order and the reason, in that order. It then calls applySeal, directly or after the
 * user confirms that no seal is selected, and a successful result closes the screen.
 */
package org.garsator.esign.ui.org;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;

import dialog.ConfirmDialog;

import app.ui.common.ViewUtilsKt;

import java.util.Objects;

import org.garsator.esign.R;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityOrgApplySealBinding;
import org.garsator.esign.model.bean.PlatformInfo;
import org.garsator.esign.model.bean.SealInfoBean;
import org.garsator.esign.ui.cert.CertPlatformActivity;
import org.garsator.esign.ui.org.adapter.OrgApplySealAdapter;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.view.MyGridLayoutManager;
import org.garsator.esign.viewmodel.org.OrgApplySealAuthViewModel;

import org.garsator.esign.view.TitleBarBuilder;

import app.common.DateUtils;
import app.common.ToastUtil;

/**
 * 申请授权页面
 */
public final class OrgApplySealAuthActivity extends BaseActivity<OrgApplySealAuthViewModel, ActivityOrgApplySealBinding> {

    /**
     * Defaults to "" when the extra is missing; it is passed unchanged to the detail, seal list
     * and submit requests.
     */
    public String orgId = "";
    public boolean isMember;

    /**
     * Built lazily on first use and then reused, so each picker keeps its last selection between
     * openings.
     */
    public TimePickerView startDatePicker, endDatePicker;
    public final OrgApplySealAdapter sealAdapter = new OrgApplySealAdapter();
    public PlatformInfo selectedPlatform;
    /**
     * Stay "" until a picker confirms a date; the submit check relies on that empty value.
     */
    public String startDate = "", endDate = "";

    @Override
    public void loadData() {
        BaseBundle bundle = getIntent().getExtras();
        orgId = bundle != null ? bundle.getString("orgId", "") : "";
        // 是否为成员单位
        isMember = bundle != null && bundle.getBoolean("isMember", false);
        // 获取单位信息
        getViewModel().getOrgDetail(orgId).observe(this, it -> {
            if (it) {
                getDataBinding().firstTextView.setText(getViewModel().getOrgManager().get());
            }
        });
        // 订阅印章列表
        getViewModel().getSealList(orgId).observe(this,it->{
            // Visibility follows the list size. With 0 seals the grid is hidden and fifthTextView
            // shows. With 2 seals the grid and sixthTextView show. With 5 seals the grid shows and
            // sixthTextView is hidden, because it only appears for 1 to 3 items.
            if (it.getResult()){
                sealAdapter.setList(it.getSealList());
                getDataBinding().recyclerView.setVisibility(it.getSealList().size() > 0 ? View.VISIBLE : View.GONE);
                getDataBinding().fifthTextView.setVisibility(it.getSealList().size() > 0 ? View.GONE : View.VISIBLE);
                getDataBinding().sixthTextView.setVisibility(it.getSealList().size() > 0 && it.getSealList().size() < 4 ? View.VISIBLE : View.GONE);
            }
        });
        // 订阅交易平台
        ViewModelAccess.getEventViewModel().getSelectPlatformEvent().observeInActivity(this,it->{
            // Null events are ignored, so a previously chosen platform stays selected.
            if (it!=null) {
                selectedPlatform = it;
                getDataBinding().fourthTextView.setText(it.getPlatformName());
            }
        });
    }

    @Override
    public void initView() {
        getDataBinding().setViewmodel(getViewModel());

        // 印章列表
        final MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, 3);
        layoutManager.setScrollEnabled(false);
        getDataBinding().recyclerView.setLayoutManager(layoutManager);
        getDataBinding().recyclerView.setAdapter(sealAdapter);
        // Selection lives on each SealInfoBean, which is what getSelectedSealTypes reads at
        // submit. A tap flips it, a null item is left alone, and only the tapped cell is redrawn.
        sealAdapter.setOnItemClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(OrgApplySealAuthActivity.this);
            SealInfoBean item = sealAdapter.getItem(position);
            boolean selected = item != null && Boolean.TRUE.equals(item.getSelected());
            if (selected) {
                item.setSelected(false);
            } else if (item != null) {
                item.setSelected(true);
            }
            sealAdapter.notifyItemChanged(position);
        });
        // 选择开始日期
        ViewUtilsKt.setSafeClickListenerDefault(getDataBinding().seventhTextView, 0L, view->{
            KeyboardUtils.hideSoftInput(OrgApplySealAuthActivity.this);
            showStartDatePicker();
            return null;
        }, 1, null);
        // 选择结束日期
        ViewUtilsKt.setSafeClickListenerDefault(getDataBinding().thirdTextView, 0L, view->{
            KeyboardUtils.hideSoftInput(OrgApplySealAuthActivity.this);
            showEndDatePicker();
            return null;
        }, 1, null);
        // 选择交易平台
        ViewUtilsKt.setSafeClickListenerDefault(getDataBinding().secondLayout, 0L, view->{
            KeyboardUtils.hideSoftInput(OrgApplySealAuthActivity.this);
            com.blankj.utilcode.util.ActivityUtils.startActivity(CertPlatformActivity.class);
            return null;
        }, 1, null);
        // 提交
        ViewUtilsKt.setSafeClickListener(getDataBinding().secondTextView, 1000L, view->{
            KeyboardUtils.hideSoftInput(OrgApplySealAuthActivity.this);

            String selectedSealTypes = getSelectedSealTypes();
            // applyExplain is read from the view model, which the layout receives through
            // setViewmodel in initView.
            String applyReason = getViewModel().getApplyExplain().get();

            if (selectedPlatform == null) {
                ToastUtil.showShortToast("请选择交易平台");
                return null;
            }

            if (TextUtils.isEmpty(startDate)) {
                ToastUtil.showShortToast("请选择开始时间");
                return null;
            }

            if (TextUtils.isEmpty(endDate)) {
                ToastUtil.showShortToast("请选择结束时间");
                return null;
            }

            // Both strings are parsed with the same yyyy-MM-dd pattern the pickers write. The
            // comparison is strict less-than, so an end date equal to the start date passes.
            if (TimeUtils.string2Millis(endDate, "yyyy-MM-dd") < TimeUtils.string2Millis(startDate, "yyyy-MM-dd")) {
                ToastUtil.showShortToast("结束时间不能小于开始时间");
                return null;
            }

            if (TextUtils.isEmpty(applyReason)) {
                ToastUtil.showShortToast("请填写申请原因");
                return null;
            }

            // An empty selection needs confirmation: only the "确认不选" button submits, and it sends
            // the empty string as the seal types.
            if ("".equals(selectedSealTypes)) {
                // 弹出确认框
                ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(this)
                        .setTitle("您未选择单位印章")
                        .setMessage("未选择单位印章，无法进行签章操作，仅可进行扫码登录、加密等操作，请确认！")
                        .setSureButton("确认不选", () -> {
                            applySeal(selectedSealTypes);
                            return null;
                        }), "返回重选", null, 2, null)
                        .show();
            } else {
                applySeal(selectedSealTypes);
            }
            return null;
        });
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("申请授权").build();
    }

    /**
     * selectedPlatform is non-null here because submit checks it first. Only a true result
     * finishes the screen; otherwise the form stays as filled.
     */
    public final void applySeal(String selectedSealTypes) {
        getViewModel().applySealAuth(orgId, Objects.requireNonNull(selectedPlatform.getPlatformCode()), selectedSealTypes, startDate, endDate).observe(this,it->{
            if (it) {
                finish();
            }
        });
    }

    /**
     * 获取已选印章类型
     *
     * @return 以逗号分隔的印章类型
     */
    public final String getSelectedSealTypes() {
        // Joins the types of the selected seals with commas, placed only between entries. For
        // example, two selected seals of types A and C give "A,C", and no selection gives "".
        StringBuilder selected = new StringBuilder();
        for (SealInfoBean sealInfo : sealAdapter.getData()) {
            if (Boolean.TRUE.equals(sealInfo.getSelected())) {
                if (selected.length() > 0) {
                    selected.append(",");
                }
                selected.append(sealInfo.getSealType());
            }
        }
        return selected.toString();
    }

    public final void showEndDatePicker() {
        if (endDatePicker == null) {
            // Confirming stores the date as a yyyy-MM-dd string and mirrors it into thirdTextView;
            // the selectable range runs from DateUtils.now() to DateUtils.addYears(10).
            endDatePicker = new TimePickerBuilder(this, (date,v)->{
                endDate = TimeUtils.date2String(date, "yyyy-MM-dd");
                getDataBinding().thirdTextView.setText(endDate);
            })
                    .setCancelText("取消")// 取消按钮文字
                    .setCancelColor(ContextCompat.getColor(this,R.color.black))
                    .setSubmitText("确定")// 确认按钮文字
                    .setSubmitColor(ContextCompat.getColor(this,R.color.theme))
                    .setContentTextSize(18)
                    .setTitleSize(18)
                    .setTitleText("选择日期")// 标题文字
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(0xFF000000)
                    .setRangDate(DateUtils.now(), DateUtils.addYears(10))
                    .isCenterLabel(false)
                    .build();// 创建
        }
        if (endDatePicker != null) {
            endDatePicker.show();
        }
    }

    public final void showStartDatePicker() {
        if (startDatePicker == null) {
            // Same setup as the end picker, but writes startDate and seventhTextView; the two
            // pickers share no state, so their order is only checked on submit.
            startDatePicker = new TimePickerBuilder(this, (date, v)->{
                startDate = TimeUtils.date2String(date, "yyyy-MM-dd");
                getDataBinding().seventhTextView.setText(startDate);
            })
                    .setCancelText("取消")// 取消按钮文字
                    .setCancelColor(ContextCompat.getColor(this,R.color.black))
                    .setSubmitText("确定")// 确认按钮文字
                    .setSubmitColor(ContextCompat.getColor(this,R.color.theme))
                    .setContentTextSize(18)
                    .setTitleSize(18)
                    .setTitleText("选择日期")// 标题文字
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(0xFF000000)
                    .setRangDate(DateUtils.now(), DateUtils.addYears(10))
                    .isCenterLabel(false)
                    .build();// 创建
        }
        if (startDatePicker != null) {
            startDatePicker.show();
        }
    }

}
