/* Stand-in for MNCalendar (com.maning.calendarlibrary): only the members this app calls. */
package com.maning.calendarlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.maning.calendarlibrary.listeners.OnCalendarItemClickListener;
import com.maning.calendarlibrary.model.MNCalendarVerticalConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Vertical calendar: an optional week-day row, then countMonth months from the current one
 * (each a title and a 7-column grid of days, weeks from Sunday), scrolled vertically.
 * Tapping or long-pressing a day reports its date.
 */
public class MNCalendarVertical extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private MNCalendarVerticalConfig config = new MNCalendarVerticalConfig.Builder().build();
    private OnCalendarItemClickListener listener;

    public MNCalendarVertical(Context context) {
        this(context, null);
    }

    public MNCalendarVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        build();
    }

    public void setConfig(MNCalendarVerticalConfig config) {
        this.config = config;
        build();
    }

    public void setOnCalendarItemClickListener(OnCalendarItemClickListener listener) {
        this.listener = listener;
    }

    private void build() {
        removeAllViews();
        if (config.isShowWeek()) {
            LinearLayout week = new LinearLayout(getContext());
            for (String day : WEEK) {
                TextView t = new TextView(getContext());
                t.setText(day);
                t.setGravity(Gravity.CENTER);
                t.setTextColor(config.getColorWeek());
                week.addView(t, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            addView(week);
        }
        ScrollView scroll = new ScrollView(getContext());
        LinearLayout months = new LinearLayout(getContext());
        months.setOrientation(VERTICAL);
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat format = new SimpleDateFormat(config.getTitleFormat(), Locale.CHINA);
        float density = getResources().getDisplayMetrics().density;
        for (int k = 0; k < config.getCountMonth(); k++) {
            TextView title = new TextView(getContext());
            title.setText(format.format(month.getTime()));
            title.setTextColor(config.getColorTitle());
            title.setGravity(Gravity.CENTER);
            months.addView(title);
            months.addView(new MonthGrid(getContext(), (Calendar) month.clone()),
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (6 * 44 * density)));
            month.add(Calendar.MONTH, 1);
        }
        scroll.addView(months);
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    private class MonthGrid extends View {
        private final Calendar first;
        private final int firstColumn, days;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final GestureDetector detector;

        MonthGrid(Context context, Calendar first) {
            super(context);
            this.first = first;
            firstColumn = first.get(Calendar.DAY_OF_WEEK) - 1;
            days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    Date date = dateAt(e);
                    if (date != null && listener != null) {
                        listener.onClick(date);
                    }
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    Date date = dateAt(e);
                    if (date != null && listener != null) {
                        listener.onLongClick(date);
                    }
                }
            });
        }

        private Date dateAt(MotionEvent e) {
            int day = (int) (e.getY() * 6 / getHeight()) * 7 + (int) (e.getX() * 7 / getWidth()) - firstColumn + 1;
            if (day < 1 || day > days) {
                return null;
            }
            Calendar c = (Calendar) first.clone();
            c.set(Calendar.DAY_OF_MONTH, day);
            return c.getTime();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return detector.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cw = getWidth() / 7f, ch = getHeight() / 6f;
            Calendar today = Calendar.getInstance();
            Calendar c = (Calendar) first.clone();
            // This stub draws only the Gregorian day number and never reads the config's lunar or
            // range settings, whereas the MNCalendar library can also show lunar dates when
            // showLunar is set.
            for (int day = 1; day <= days; day++) {
                c.set(Calendar.DAY_OF_MONTH, day);
                int cell = firstColumn + day - 1;
                paint.setColor(c.before(today) ? config.getColorBeforeToday() : config.getColorSolar());
                canvas.drawText(String.valueOf(day), (cell % 7 + 0.5f) * cw,
                        (cell / 7 + 0.5f) * ch - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
    }
}
