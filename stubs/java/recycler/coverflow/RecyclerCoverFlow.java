/* Stand-in for RecyclerCoverFlow (recycler.coverflow): only the members this app calls. */
package recycler.coverflow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal cover flow: items in a row, the one at the centre full size and the others shrinking
 * and fading with their distance from the centre; scrollToPosition centres the item.
 */
public class RecyclerCoverFlow extends RecyclerView {
    private final LinearLayoutManager manager;

    public RecyclerCoverFlow(Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(manager);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                transformChildren();
            }
        });
    }

    @Override
    public void scrollToPosition(int position) {
        View first = getChildAt(0);
        int itemWidth = first != null ? first.getWidth() : 0;
        manager.scrollToPositionWithOffset(position, (getWidth() - itemWidth) / 2);
        post(new Runnable() {
            @Override
            public void run() {
                transformChildren();
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformChildren();
    }

    private void transformChildren() {
        float center = getWidth() / 2f;
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center) / Math.max(1f, getWidth());
            float scale = Math.max(0.6f, 1f - distance * 0.8f);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(Math.max(0.4f, 1f - distance));
        }
    }
}
