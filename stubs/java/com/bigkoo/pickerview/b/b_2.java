/* Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.g;
import com.bigkoo.pickerview.f.c_2;

import java.util.Calendar;

/** Builder of the time picker. */
public class b_2 {
    private final Context context;
    private final g listener;
    private String title = "";
    private boolean[] type = {true, true, true, true, true, true};
    private String[] labels = {"年", "月", "日", "时", "分", "秒"};
    private Calendar start, end;
    private boolean cyclic, centerLabel = true;

    public b_2(Context context, g listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Whether the wheels wrap around. */
    public b_2 a(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public b_2 a(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Sets the title. */
    public b_2 a(String title) {
        this.title = title;
        return this;
    }

    /** True: unit labels beside the wheels; false: each row carries its unit. */
    public b_2 b(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    /** Sets the selectable range. */
    public b_2 a(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    /** Sets the unit labels; a null keeps the default one. */
    public b_2 a(String year, String month, String day, String hours, String mins, String seconds) {
        String[] given = {year, month, day, hours, mins, seconds};
        for (int k = 0; k < 6; k++) {
            if (given[k] != null) {
                labels[k] = given[k];
            }
        }
        return this;
    }

    /** Builds the picker. */
    public c_2 a() {
        return new c_2(context, listener, title, type, labels, centerLabel, start, end, cyclic);
    }
}
