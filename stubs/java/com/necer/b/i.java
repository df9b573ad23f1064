/* Stand-in for NCalendar (com.necer): only the members this app calls. */
package com.necer.b;

import com.necer.calendar.BaseCalendar;

/** Shown-month-changed listener; month is 1..12. */
public interface i {
    void a(BaseCalendar calendar, int year, int month, boolean isClick);
}
