/*
 * Offers a year-month-day date picker bounded from 1 January forty years back to 31 December of
 * the current year, and writes the chosen date into a GroupTextView as yyyyMMdd. The picker is
 * built once in the constructor, and initPicker then calls d() on it at once, just as show() does.
 */
package com.ixlavia.ouc.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.b.b_2;
import com.bigkoo.pickerview.d.g;
import com.bigkoo.pickerview.f.c_2;
import com.ixlavia.commonres.GroupTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerHelper {
    private Context context;
    private c_2 datePicker;
    private GroupTextView dateView;

    public DatePickerHelper(Context context, GroupTextView view) {
        this.context = context;
        this.dateView = view;
        initPicker();
    }

    /**
     * Produces eight digits with zero-padded month and day and no separators.
     */
    private String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return sdf.format(date);
    }

    private void initPicker() {
        // The null check keeps the picker from being rebuilt; the selection callback writes the
        // formatted date and then calls f() on the picker.
        if (datePicker == null) {
            datePicker = new b_2(context, new g() {
                @Override
                public void a(Date date, View v) {
                    dateView.setContent(formatDate(date));
                    datePicker.f();
                }
            })
                    .a(false)
                    .a(new boolean[]{true, true, true, false, false, false})
                    .b(false)
                    .a(getMinDate(), getMaxDate())
                    .a();
        }
        datePicker.d();

    }

    /**
     * 可选择最小时间
     * 40年前
     */
    private Calendar getMinDate() {
        Calendar nowCal = Calendar.getInstance();
        Calendar minCal = Calendar.getInstance();
        // set changes only year, month and day, so the time of day from getInstance carries over;
        // in year Y the lower bound is 1 January of Y−40.
        minCal.set(nowCal.get(Calendar.YEAR) - 40, Calendar.JANUARY, 1);
        return minCal;
    }

    /**
     * 可选择最大时间
     * 今年年底
     */
    private Calendar getMaxDate() {
        Calendar nowCal = Calendar.getInstance();
        Calendar maxCal = Calendar.getInstance();
        maxCal.set(nowCal.get(Calendar.YEAR), Calendar.DECEMBER, 31);
        return maxCal;
    }

    public void show() {
        datePicker.d();
    }
}
