/* Stand-in for NCalendar (com.necer): only the members this app calls. */
package com.necer.b;

import com.necer.entity.NDate;

/** Day-picked listener of the month calendar. */
public interface g {
    void a(NDate date, boolean isClick);
}
