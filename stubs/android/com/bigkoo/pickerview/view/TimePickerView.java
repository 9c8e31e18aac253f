// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry here: only the members
// this app calls.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * A date picker built by TimePickerBuilder, shown with Android's DatePickerDialog. Confirming hands
 * the chosen day (at 00:00) to the builder's listener; the next show opens on that day.
 */
public class TimePickerView {
    private final TimePickerBuilder options;
    private Calendar selected;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        selected = Calendar.getInstance();
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        if (options.startDate != null && selected.before(options.startDate)) {
            selected.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && selected.after(options.endDate)) {
            selected.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    public void show() {
        // This stub shows Android's own DatePickerDialog, so only a year, month and day can be
        // picked, unlike Android-PickerView, which draws its own scrolling wheels.
        DatePickerDialog dialog = new DatePickerDialog(options.context, this::onDateSet,
                selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        if (options.startDate != null) {
            picker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            picker.setMaxDate(options.endDate.getTimeInMillis());
        }
        if (options.titleText != null) {
            TextView title = new TextView(options.context);
            title.setText(options.titleText);
            title.setGravity(Gravity.CENTER);
            int padding = Math.round(12 * options.context.getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding, padding, padding);
            if (options.titleSize > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
            }
            if (options.titleColor != 0) {
                title.setTextColor(options.titleColor);
            }
            dialog.setCustomTitle(title);
        }
        if (options.submitText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, options.submitText, dialog);
        }
        if (options.cancelText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, options.cancelText, dialog);
        }
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        dialog.show();
        colorButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), options.submitColor);
        colorButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), options.cancelColor);
    }

    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(year, month, dayOfMonth);
        selected = chosen;
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen.getTime(), view);
        }
    }

    private static void colorButton(Button button, int color) {
        if (button != null && color != 0) {
            button.setTextColor(color);
        }
    }
}
