/* Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview.f;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.d.g;

import java.util.Calendar;

/**
 * Time picker: a bottom dialog with wheels for the shown fields of year, month, day, hour,
 * minute, second; the year wheel spans the given range (default 1900..2100). Confirming reports
 * the date, clamped into the range.
 */
public class c_2 {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start, end;

    public c_2(Context context, final g listener, String title, boolean[] type, final String[] labels,
               final boolean centerLabel, Calendar start, Calendar end, boolean cyclic) {
        this.start = start;
        this.end = end;
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        final Button ok = new Button(context);
        ok.setText("确定");
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        Calendar now = Calendar.getInstance();
        // Only the year wheel takes its limits from start and end. The month, day and time wheels
        // always span their full ranges, and on confirm a date outside the range is moved to the
        // nearer end. The library's wheels instead narrow the months, days and times offered in
        // the boundary years.
        int[] min = {start != null ? start.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {end != null ? end.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int k = 0; k < 6; k++) {
            final int field = k;
            wheels[k] = new NumberPicker(context);
            wheels[k].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[k].setMinValue(min[k]);
            wheels[k].setMaxValue(max[k]);
            wheels[k].setWrapSelectorWheel(cyclic);
            if (!centerLabel && labels[k] != null) {
                wheels[k].setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + labels[field];
                    }
                });
            }
            int value = now.get(FIELDS[k]) + (k == 1 ? 1 : 0);
            wheels[k].setValue(Math.max(min[k], Math.min(max[k], value)));
            if (type[k]) {
                row.addView(wheels[k], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                if (centerLabel && labels[k] != null) {
                    TextView label = new TextView(context);
                    label.setText(labels[k]);
                    row.addView(label);
                }
            }
        }
        NumberPicker.OnValueChangeListener monthChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                wheels[2].setMaxValue(pickedCalendar(1).getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        wheels[0].setOnValueChangedListener(monthChange);
        wheels[1].setOnValueChangedListener(monthChange);
        monthChange.onValueChange(wheels[1], 0, 0);
        root.addView(row);
        dialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = pickedCalendar(wheels[2].getValue());
                if (c_2.this.start != null && picked.before(c_2.this.start)) {
                    picked = (Calendar) c_2.this.start.clone();
                } else if (c_2.this.end != null && picked.after(c_2.this.end)) {
                    picked = (Calendar) c_2.this.end.clone();
                }
                dialog.dismiss();
                listener.a(picked.getTime(), ok);
            }
        });
    }

    private Calendar pickedCalendar(int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1, wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    /** Shows the picker. */
    public void d() {
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /** Dismisses the picker. */
    public void f() {
        dialog.dismiss();
    }
}
