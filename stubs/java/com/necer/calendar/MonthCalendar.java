/* Stand-in for NCalendar (com.necer): only the members this app calls. */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/** Month-by-month calendar: one page per month, swipe to change month, tap a day to pick it. */
public class MonthCalendar extends BaseCalendar {
    public MonthCalendar(Context context) {
        super(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
