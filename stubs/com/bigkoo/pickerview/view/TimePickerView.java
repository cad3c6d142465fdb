// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, published only on
// JCenter, not on Maven Central): a dialog at the bottom of the screen with a wheel (Android's
// NumberPicker) for each part of the date the builder's type asks for, starting at today, and
// cancel / confirm buttons; confirm hands the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Dialog dialog;
    private final Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(TimePickerBuilder builder) {
        // Always a Dialog here, where the library by default adds the picker to the activity's
        // window.
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(builder.context);
        Button cancel = new Button(builder.context);
        cancel.setText("取消");
        cancel.setTextColor(builder.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        Button submit = new Button(builder.context);
        submit.setText("确定");
        submit.setTextColor(builder.textColorTitle);
        submit.setOnClickListener(v -> {
            dismiss();
            // v is the confirm button here; the library passes the view given to show(View), else
            // null.
            if (builder.timeSelectListener != null) builder.timeSelectListener.onTimeSelect(pickedDate().getTime(), v);
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        View divider = new View(builder.context);
        divider.setBackgroundColor(builder.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));

        LinearLayout row = new LinearLayout(builder.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (builder.type == null || i >= builder.type.length || !builder.type[i]) continue;
            NumberPicker wheel = new NumberPicker(builder.context);
            int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            String label = LABELS[i];
            // The day wheel keeps this month's range even when month or year change, unlike the
            // library; pickedDate clamps a too-large day instead.
            wheel.setMinValue(FIELDS[i] == Calendar.YEAR ? 1900 : date.getActualMinimum(FIELDS[i]) + offset);
            wheel.setMaxValue(FIELDS[i] == Calendar.YEAR ? 2100 : date.getActualMaximum(FIELDS[i]) + offset);
            wheel.setValue(date.get(FIELDS[i]) + offset);
            wheel.setFormatter(value -> value + label);
            if (Build.VERSION.SDK_INT >= 29) wheel.setTextSize(builder.textSizeContent * builder.context.getResources().getDisplayMetrics().scaledDensity);
            // Line spacing becomes side padding, not the row gap it sets in the library: 18 sp at
            // 1.6 gives 10 px.
            int padding = (int) (builder.textSizeContent * (builder.lineSpacingMultiplier - 1));
            wheel.setPadding(padding, 0, padding, 0);
            wheels[i] = wheel;
            row.addView(wheel);
        }
        root.addView(row);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Today, with each shown part replaced by its wheel's value (a day past the month's end is its last day). */
    private Calendar pickedDate() {
        Calendar picked = (Calendar) date.clone();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null || FIELDS[i] == Calendar.DAY_OF_MONTH) continue;
            picked.set(FIELDS[i], wheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
        }
        int day = wheels[2] != null ? wheels[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return picked;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
