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

import com.bigkoo.pickerview.d.e;

import java.util.Collections;
import java.util.List;

/**
 * Options picker: a bottom dialog with up to three linked wheels (each column's list depends on
 * the choice in the column before), a title, "取消" and "确定". Confirming reports the indexes.
 */
public class b_2<T> {
    private final Dialog dialog;
    private final e listener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public b_2(Context context, e listener, String title) {
        this.listener = listener;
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
        for (int k = 0; k < 3; k++) {
            // These NumberPickers keep the platform default, so a column of three or more entries
            // wraps around. The library's options picker does not loop unless it is set cyclic.
            wheels[k] = new NumberPicker(context);
            wheels[k].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            final int column = k;
            wheels[k].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refresh(column + 1);
                }
            });
            row.addView(wheels[k], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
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
                dialog.dismiss();
                b_2.this.listener.a(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), ok);
            }
        });
    }

    public void a(List<T> options1) {
        a(options1, null, null);
    }

    public void a(List<T> options1, List<List<T>> options2) {
        a(options1, options2, null);
    }

    public void a(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        refresh(0);
    }

    /** Selects the first column's option. */
    public void b(int option1) {
        a(option1, 0, 0);
    }

    public void a(int option1, int option2) {
        a(option1, option2, 0);
    }

    public void a(int option1, int option2, int option3) {
        int[] sel = {option1, option2, option3};
        for (int k = 0; k < 3; k++) {
            wheels[k].setValue(Math.min(sel[k], wheels[k].getMaxValue()));
            refresh(k + 1);
        }
    }

    /** Shows the picker. */
    public void d() {
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /** Reloads the columns from the given one on, from the choices before it. */
    private void refresh(int from) {
        for (int k = from; k < 3; k++) {
            List<?> list = column(k);
            wheels[k].setVisibility(list == null ? View.GONE : View.VISIBLE);
            fill(wheels[k], list == null ? Collections.emptyList() : list);
        }
    }

    private List<?> column(int k) {
        if (k == 0) {
            return options1;
        }
        int i0 = wheels[0].getValue();
        if (k == 1) {
            return options2 == null || i0 >= options2.size() ? null : options2.get(i0);
        }
        int i1 = wheels[1].getValue();
        return options3 == null || i0 >= options3.size() || i1 >= options3.get(i0).size() ? null : options3.get(i0).get(i1);
    }

    private static void fill(NumberPicker wheel, List<?> list) {
        String[] names = new String[Math.max(1, list.size())];
        names[0] = "";
        for (int k = 0; k < list.size(); k++) {
            // Labels come only from String.valueOf here. The library's wheel shows
            // getPickerViewText() for items that implement its IPickerViewData interface.
            names[k] = String.valueOf(list.get(k));
        }
        int value = Math.min(wheel.getValue(), names.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(value);
    }
}
