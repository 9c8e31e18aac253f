/*
 * Lets the user pick a day and uploads that day's log, if the view model has reported one for it.
 * The view model's date list is observed into logDates. The picker callback sets selectDate and
 * the shown text. The upload button then matches selectDate against logDates before asking the
 * view model to upload.
 */
package org.garsator.esign.ui.mine;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;

import app.common.DateUtils;
import app.common.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import org.garsator.esign.R;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityUploadLogBinding;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.mine.UploadLogViewModel;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import org.garsator.esign.view.TitleBarBuilder;

import app.ui.common.ViewUtilsKt;

public final class UploadLogActivity extends BaseActivity<UploadLogViewModel, ActivityUploadLogBinding> {

    /** 日期控件 */
    public TimePickerView datePicker;
    /** 选择的时间 */
    public String selectDate;
    /**
     * Starts empty and is replaced whole on each emission, so an upload tapped before any dates
     * arrive ends in the 暂无日志 toast.
     */
    public List<Date> logDates = new ArrayList<>();

    @Override
    public void initView() {
        getDataBinding().chooseLog.setOnClickListener(v -> showDatePicker());
        ViewUtilsKt.setSafeClickListener(getDataBinding().upload, it -> {
            if (selectDate == null) {
                ToastUtil.showShortToast("请选择日期");
                return Unit.INSTANCE;
            }
            // 查找与所选日期对应的日志并上传
            for (int i = 0, size = logDates.size(); i < size; i++) {
                // Compares millisecond instants. The selected day is parsed as yyyy-MM-dd, so it
                // falls at that day's midnight, and a stored Date matches only if it is exactly
                // that instant.
                if (TimeUtils.string2Millis(selectDate, "yyyy-MM-dd") == TimeUtils.date2Millis(logDates.get(i))) {
                    // 使用默认参数
                    BaseActivity.showLoading$default(this, null, 1, null);
                    getViewModel().uploadLog(logDates.get(i));
                    // Returns on the first match, so only one log is uploaded even if several
                    // stored dates are equal.
                    return Unit.INSTANCE;
                }
            }
            ToastUtil.showShortToast("暂无日志");
            return Unit.INSTANCE;
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void observeState() {
        super.observeState();
        // The cast assumes the LiveData carries a List of Date.
        getViewModel().getLogDateList().observe(this, new LogDateListObserver(dates -> {
            logDates = (List<Date>) dates;
            return Unit.INSTANCE;
        }));
    }

    public final void showDatePicker() {
        // The picker is built once and reused. Its range, from DateUtils.addDays(-6) to the
        // current calendar, is fixed when it is first opened.
        if (datePicker == null) {
            // The callback formats the choice with the same yyyy-MM-dd pattern that the upload
            // check parses.
            datePicker = new TimePickerBuilder(this, (date, v) -> {
                //选中事件回调
                selectDate = TimeUtils.date2String(date, "yyyy-MM-dd");
                getDataBinding().selectedDate.setText(selectDate);
            })
                    .setCancelText("取消")
                    .setCancelColor(ContextCompat.getColor(this, R.color.black))
                    .setSubmitText("确定")
                    .setSubmitColor(ContextCompat.getColor(this, R.color.theme))
                    .setContentTextSize(18)
                    .setTitleSize(18)
                    .setTitleText("选择日期")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(Color.BLACK)
                    .setDate(DateUtils.getCalendar())
                    .setRangDate(DateUtils.addDays(-6), DateUtils.getCalendar())
                    .isCenterLabel(false)
                    .build();
        }

        if (datePicker != null) {
            datePicker.show();
        }
    }

    @Override
    public GXTitleBar createTitleBar() {

        return new TitleBarBuilder(this).setTitle("上传日志").build();
    }
}
