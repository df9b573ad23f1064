/* Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): only the members this app calls. */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.c.a_2;
import com.bigkoo.convenientbanner.d.b_2;
import com.bigkoo.convenientbanner.d.c_2;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: a horizontal pager (RecyclerView snapping page by page) with a row of indicator dots;
 * can turn pages by itself at a given interval, wrapping to the first page after the last.
 */
public class ConvenientBanner extends RelativeLayout {
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final LinearLayout indicator;
    private List data = new ArrayList();
    private int[] indicatorIcons;
    private int current;
    private b_2 clickListener;
    private c_2 pageListener;
    private long interval;
    /**
     * Turning goes on while a finger is on the pager, unlike the library's banner, which stops
     * turning on touch down and resumes it on release.
     */
    private final Runnable turner = new Runnable() {
        @Override
        public void run() {
            if (interval > 0 && data.size() > 1) {
                int next = (current + 1) % data.size();
                // Past the last page this stub jumps to page 0 without animation, and a swipe
                // stops at either end. The library's banner loops by default: it scrolls on from
                // the last page to the first and lets the user swipe around.
                if (next == 0) {
                    pager.scrollToPosition(0);
                    select(0);
                } else {
                    pager.smoothScrollToPosition(next);
                }
                postDelayed(this, interval);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(pager);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        lp.setMargins(margin, margin, margin, margin);
        addView(indicator, lp);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = snapHelper.findSnapView(layoutManager);
                    if (snap != null) {
                        select(layoutManager.getPosition(snap));
                    }
                }
                if (pageListener != null) {
                    pageListener.a(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (pageListener != null) {
                    pageListener.a(recyclerView, dx, dy);
                }
            }
        });
    }

    /** Sets the pages: one holder per data item. */
    public ConvenientBanner a(final a_2 creator, List data) {
        this.data = data;
        current = 0;
        pager.setAdapter(new RecyclerView.Adapter<Holder>() {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return creator.createHolder(view);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onBindViewHolder(final Holder holder, int position) {
                holder.updateUI(ConvenientBanner.this.data.get(position));
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.a(holder.getAdapterPosition());
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return ConvenientBanner.this.data.size();
            }
        });
        drawIndicator();
        return this;
    }

    public ConvenientBanner a(b_2 listener) {
        clickListener = listener;
        return this;
    }

    public ConvenientBanner a(c_2 listener) {
        pageListener = listener;
        return this;
    }

    /** Shows or hides the indicator dots. */
    public ConvenientBanner a(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** Indicator drawables: {normal, selected}. */
    public ConvenientBanner a(int[] icons) {
        indicatorIcons = icons;
        drawIndicator();
        return this;
    }

    public ConvenientBanner a(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.removeRule(ALIGN_PARENT_LEFT);
        lp.removeRule(ALIGN_PARENT_RIGHT);
        lp.removeRule(CENTER_HORIZONTAL);
        lp.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        indicator.setLayoutParams(lp);
        return this;
    }

    /** Starts turning pages every interval milliseconds. */
    public ConvenientBanner a(long interval) {
        this.interval = interval;
        removeCallbacks(turner);
        postDelayed(turner, interval);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (interval > 0) {
            removeCallbacks(turner);
            postDelayed(turner, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turner);
        super.onDetachedFromWindow();
    }

    private void select(int position) {
        if (position == current) {
            return;
        }
        current = position;
        drawIndicator();
        if (pageListener != null) {
            pageListener.a(position);
        }
    }

    private void drawIndicator() {
        indicator.removeAllViews();
        if (indicatorIcons == null) {
            return;
        }
        for (int k = 0; k < data.size(); k++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(indicatorIcons[k == current ? 1 : 0]);
            dot.setPadding(4, 0, 4, 0);
            indicator.addView(dot);
        }
    }
}
