/* Stand-in for MNCalendar (com.maning.calendarlibrary): only the members this app calls. */
package com.maning.calendarlibrary.model;

import android.graphics.Color;

/** Look of the vertical calendar: week row, title format, colours, number of months. */
public class MNCalendarVerticalConfig {
    /**
     * Unlike the library's config, this stub has no getters for showLunar, colorLunar or the range
     * colours, so the calendar here cannot use them.
     */
    boolean showWeek = true, showLunar;
    int colorWeek = Color.DKGRAY, colorTitle = Color.BLACK, colorSolar = Color.DKGRAY, colorLunar = Color.GRAY,
            colorBeforeToday = Color.GRAY, colorRangeBg = Color.LTGRAY, colorRangeText = Color.WHITE,
            colorStartAndEndBg = Color.BLUE;
    String titleFormat = "yyyy-MM";
    int countMonth = 6;

    public boolean isShowWeek() {
        return showWeek;
    }

    public boolean isShowLunar() {
        return showLunar;
    }

    public int getColorWeek() {
        return colorWeek;
    }

    public int getColorTitle() {
        return colorTitle;
    }

    public int getColorSolar() {
        return colorSolar;
    }

    public int getColorBeforeToday() {
        return colorBeforeToday;
    }

    public String getTitleFormat() {
        return titleFormat;
    }

    public int getCountMonth() {
        return countMonth;
    }

    public static class Builder {
        private final MNCalendarVerticalConfig config = new MNCalendarVerticalConfig();

        public Builder setMnCalendar_showWeek(boolean show) {
            config.showWeek = show;
            return this;
        }

        public Builder setMnCalendar_showLunar(boolean show) {
            config.showLunar = show;
            return this;
        }

        public Builder setMnCalendar_colorWeek(String color) {
            config.colorWeek = Color.parseColor(color);
            return this;
        }

        public Builder setMnCalendar_titleFormat(String format) {
            config.titleFormat = format;
            return this;
        }

        public Builder setMnCalendar_colorTitle(String color) {
            config.colorTitle = Color.parseColor(color);
            return this;
        }

        public Builder setMnCalendar_colorSolar(String color) {
            config.colorSolar = Color.parseColor(color);
            return this;
        }

        public Builder setMnCalendar_colorLunar(String color) {
            config.colorLunar = Color.parseColor(color);
            return this;
        }

        public Builder setMnCalendar_colorBeforeToday(String color) {
            config.colorBeforeToday = Color.parseColor(color);
            return this;
        }

        public Builder setMnCalendar_colorRangeBg(String color) {
            config.colorRangeBg = Color.parseColor(color);
            return this;
        }

        public Builder setMnCalendar_colorRangeText(String color) {
            config.colorRangeText = Color.parseColor(color);
            return this;
        }

        public Builder setMnCalendar_colorStartAndEndBg(String color) {
            config.colorStartAndEndBg = Color.parseColor(color);
            return this;
        }

        public Builder setMnCalendar_countMonth(int count) {
            config.countMonth = count;
            return this;
        }

        public MNCalendarVerticalConfig build() {
            return config;
        }
    }
}
