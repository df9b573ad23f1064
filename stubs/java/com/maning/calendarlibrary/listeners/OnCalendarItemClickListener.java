/* Stand-in for MNCalendar (com.maning.calendarlibrary): only the members this app calls. */
package com.maning.calendarlibrary.listeners;

import java.util.Date;

/** A day was tapped or long-pressed. */
public interface OnCalendarItemClickListener {
    void onClick(Date date);

    void onLongClick(Date date);
}
