/* Stand-in for NCalendar (com.necer): only the members this app calls. */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.necer.b.g;
import com.necer.b.i;
import com.necer.entity.NDate;

import java.util.Calendar;

/**
 * Pager of month grids (7 columns, weeks from Sunday). Page index counts months from January 1900.
 * Paging reports (year, month, isClick=false) to the month-change listener; tapping a day selects
 * it and reports it to the select listener.
 */
public class BaseCalendar extends ViewPager {
    private static final int START_YEAR = 1900;
    private static final int MONTHS = 200 * 12;
    private g selectListener;
    private i monthListener;
    private int selYear, selMonth, selDay;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        selYear = now.get(Calendar.YEAR);
        selMonth = now.get(Calendar.MONTH) + 1;
        selDay = now.get(Calendar.DAY_OF_MONTH);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MONTHS;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MonthView view = new MonthView(getContext(), START_YEAR + position / 12, position % 12 + 1);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setCurrentItem((selYear - START_YEAR) * 12 + selMonth - 1, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyMonth(position);
            }
        });
    }

    public void setOnMonthSelectListener(g listener) {
        selectListener = listener;
    }

    /** Also reports the month shown at start, once laid out. */
    public void setOnYearMonthChangeListener(i listener) {
        monthListener = listener;
        post(new Runnable() {
            @Override
            public void run() {
                notifyMonth(getCurrentItem());
            }
        });
    }

    private void notifyMonth(int position) {
        if (monthListener != null) {
            monthListener.a(this, START_YEAR + position / 12, position % 12 + 1, false);
        }
    }

    private void select(int year, int month, int day) {
        selYear = year;
        selMonth = month;
        selDay = day;
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).invalidate();
        }
        if (selectListener != null) {
            selectListener.a(new NDate(year, month, day), true);
        }
    }

    private class MonthView extends View {
        private final int year, month, firstColumn, days;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final GestureDetector detector;

        MonthView(Context context, int year, int month) {
            super(context);
            this.year = year;
            this.month = month;
            Calendar c = Calendar.getInstance();
            c.set(year, month - 1, 1);
            firstColumn = c.get(Calendar.DAY_OF_WEEK) - 1;
            days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            paint.setTextAlign(Paint.Align.CENTER);
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    int col = (int) (e.getX() * 7 / getWidth());
                    int row = (int) (e.getY() * 6 / getHeight());
                    int day = row * 7 + col - firstColumn + 1;
                    if (day >= 1 && day <= days) {
                        select(MonthView.this.year, MonthView.this.month, day);
                    }
                    return true;
                }
            });
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return detector.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cw = getWidth() / 7f, ch = getHeight() / 6f;
            paint.setTextSize(Math.min(cw, ch) * 0.4f);
            // Only this month's days are drawn, and a tap on an empty cell does nothing, whereas
            // NCalendar fills the grid with greyed days of the previous and next months.
            for (int day = 1; day <= days; day++) {
                int cell = firstColumn + day - 1;
                float cx = (cell % 7 + 0.5f) * cw, cy = (cell / 7 + 0.5f) * ch;
                boolean selected = year == selYear && month == selMonth && day == selDay;
                if (selected) {
                    paint.setColor(Color.rgb(0x2A, 0x7B, 0xE4));
                    canvas.drawCircle(cx, cy, Math.min(cw, ch) * 0.4f, paint);
                }
                paint.setColor(selected ? Color.WHITE : Color.DKGRAY);
                canvas.drawText(String.valueOf(day), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
    }
}
