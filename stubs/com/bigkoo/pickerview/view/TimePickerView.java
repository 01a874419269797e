// Replaces Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served by any registry
// here): a dialog with cancel and submit buttons over Android's DatePicker (shown when year, month
// or day is on) and TimePicker (shown when hours or minutes is on); submit reports the picked date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private final Dialog dialog;

    public TimePickerView(final TimePickerBuilder builder) {
        dialog = new Dialog(builder.context);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);

        LinearLayout bar = new LinearLayout(builder.context);
        TextView cancel = new TextView(builder.context);
        cancel.setText(builder.cancelText);
        TextView submit = new TextView(builder.context);
        submit.setText(builder.submitText);
        submit.setTextColor(builder.submitColor);
        submit.setGravity(Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        boolean[] type = builder.type;
        final DatePicker datePicker = new DatePicker(builder.context);
        datePicker.setVisibility(type[0] || type[1] || type[2] ? View.VISIBLE : View.GONE);
        root.addView(datePicker);
        final TimePicker timePicker = new TimePicker(builder.context);
        timePicker.setIs24HourView(true);
        timePicker.setVisibility(type[3] || type[4] ? View.VISIBLE : View.GONE);
        root.addView(timePicker);
        dialog.setContentView(root);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // Seconds are always 0 and there is no seconds picker, where the real view shows a
            // seconds wheel when type[5] is on. A hidden time picker gives 0 for hour and minute,
            // but year, month and day are always read from the date picker, even when it is
            // hidden.
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    type[3] ? timePicker.getHour() : 0, type[4] ? timePicker.getMinute() : 0, 0);
            if (builder.listener != null) {
                builder.listener.onTimeSelect(calendar.getTime(), v);
            }
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }
}
