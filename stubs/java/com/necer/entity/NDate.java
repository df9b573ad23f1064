/* Stand-in for NCalendar (com.necer): only the members this app calls. */
package com.necer.entity;

/** A calendar day; the date itself is in field a. */
public class NDate {
    public final Day a;

    public NDate(int year, int month, int day) {
        a = new Day(year, month, day);
    }

    /** Year, month (1..12) and day of month. */
    public static class Day {
        private final int year, month, day;

        Day(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int d() {
            return year;
        }

        public int e() {
            return month;
        }

        public int f() {
            return day;
        }
    }
}
