/*
 * Turns a ViewPager's page titles into a row of clickable TextView tabs inside a horizontally
 * scrolling LinearLayout. An underline, dividers and a moving indicator are painted beneath the
 * tabs. setViewPager must come first: it hooks the pager's page-change events and builds the tabs,
 * and notifyDataSetChanged reads the pager without a null check. Scroll events store the page and
 * offset so onDraw can slide the indicator, and a page selection recolours the tabs and centres
 * the chosen one. The mode fixes tab widths, padding and indicator extent when the tabs are built,
 * so changing it rebuilds them.
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Tabs for a ViewPager: one title per page, an indicator under the current one, an underline and dividers. */
public class TabPageIndicator extends HorizontalScrollView {

    /** WEIGHT: tabs share the width; EXPAND: tabs have padding and scroll; SAME: indicator as wide as the tab, NOSAME: as the text. */
    public enum IndicatorMode {
        MODE_WEIGHT_NOEXPAND_SAME, MODE_NOWEIGHT_NOEXPAND_SAME, MODE_NOWEIGHT_EXPAND_SAME, MODE_NOWEIGHT_EXPAND_NOSAME
    }

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager pager;
    private IndicatorMode mode = IndicatorMode.MODE_NOWEIGHT_NOEXPAND_SAME;
    /**
     * Holds the page left of the visible area, and currentOffset holds the fraction (0 to 1)
     * scrolled toward the next page. onDraw interpolates between the two tabs.
     */
    private int currentPosition;
    private float currentOffset;
    private int indicatorColor = 0xff3392ff;
    private int underlineColor = 0x1a000000;
    private int dividerColor = 0x1a000000;
    private int textColor = 0xff333333;
    private int textColorSelected = 0xff3392ff;
    private int textSizePx;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the container to at least this view's width, which the weighted
        // tabs need in order to share it.
        setFillViewport(true);
        // A ViewGroup skips onDraw unless this is cleared, and the underline, dividers and
        // indicator are painted there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        // Density turns dp into pixels for the 1 dp underline and dividers, the 2 dp indicator and
        // the tab padding.
        density = context.getResources().getDisplayMetrics().density;
        textSizePx = (int) (14 * context.getResources().getDisplayMetrics().scaledDensity);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                currentOffset = 0;
                updateTabStyles();
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Scrolls so the tab sits in the middle. For example, left 400 and width 100
                    // in a 300 px view give scroll x 300, which puts the tab at 100 to 200 on
                    // screen. The scroll view clamps values below 0.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            }
        });
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the adapter's page titles. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter gives no tabs, and onDraw then draws nothing.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Each tab gets its own final copy of the index, so each click listener selects its
            // own page.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Only the weight mode splits the width evenly (width 0, weight 1). The other modes
            // wrap their text and may overflow into the scroll.
            boolean weight = mode == IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME;
            boolean expand = mode == IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME || mode == IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME;
            // Side padding is 20 dp in the expand modes and 12 dp otherwise, which at density 2 is
            // 40 or 24 px.
            int padding = (int) ((expand ? 20 : 12) * density);
            tab.setPadding(padding, 0, padding, 0);
            tabsContainer.addView(tab, weight ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Puts the indicator under the pager's current page before any scroll event arrives.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Pixel units keep the stored size from being scaled a second time.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            // The selected colour follows the pager's current item, not the scrolling position, so
            // it switches on selection.
            tab.setTextColor(pager != null && i == pager.getCurrentItem() ? textColorSelected : textColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (isInEditMode() || count == 0) {
            return;
        }
        int height = getHeight();
        paint.setColor(underlineColor);
        canvas.drawRect(0, height - density, tabsContainer.getWidth(), height, paint);
        paint.setColor(dividerColor);
        for (int i = 0; i < count - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            // A divider follows every tab but the last: 1 dp wide, over the middle half of the
            // height.
            canvas.drawRect(tab.getRight(), height / 4f, tab.getRight() + density, height * 3 / 4f, paint);
        }
        float left = indicatorLeft(currentPosition);
        float right = indicatorRight(currentPosition);
        // Between pages both edges move linearly toward the next tab. A tab at 0–100 and the next
        // at 100–250 with offset 0.4 give 40 to 160. The last tab has no next tab, so there is no
        // blend.
        if (currentOffset > 0 && currentPosition < count - 1) {
            left += currentOffset * (indicatorLeft(currentPosition + 1) - left);
            right += currentOffset * (indicatorRight(currentPosition + 1) - right);
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - 2 * density, right, height, paint);
    }

    private float indicatorLeft(int position) {
        TextView tab = (TextView) tabsContainer.getChildAt(position);
        // Only the expand-nosame mode insets by the padding, so its indicator spans the text area.
        // The other modes span the whole tab.
        return mode == IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME ? tab.getLeft() + tab.getPaddingLeft() : tab.getLeft();
    }

    private float indicatorRight(int position) {
        TextView tab = (TextView) tabsContainer.getChildAt(position);
        return mode == IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME ? tab.getRight() - tab.getPaddingRight() : tab.getRight();
    }

    public void setIndicatorMode(IndicatorMode mode) {
        this.mode = mode;
        // Without a pager the mode is only stored, and setViewPager uses it when it builds the
        // tabs.
        if (pager != null) {
            notifyDataSetChanged();
        }
    }

    public void setIndicatorColor(int color) {
        // onDraw reads the colours, so a redraw is enough here. Text colours and size must instead
        // be reapplied to every tab through updateTabStyles.
        indicatorColor = color;
        invalidate();
    }

    public void setUnderlineColor(int color) {
        underlineColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabStyles();
    }

    public void setTextColorSelected(int color) {
        textColorSelected = color;
        updateTabStyles();
    }

    /** Size in pixels. */
    public void setTextSize(int px) {
        textSizePx = px;
        updateTabStyles();
    }
}
