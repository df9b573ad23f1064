/*
 * setList rebuilds the grid on each call: it clears the old rows, computes one square size from
 * the screen width capped by maxWidth, and starts a horizontal row every three images. The loader
 * and maxWidth are read only inside setList, so set them first; the listener is read at tap time
 * and can be set at any point.
 */
package com.ixlavia.learnservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.List;

/**
 * Grid of image thumbnails, three to a row, loaded through the app's ImageLoader. A tap reports the
 * image's index in the list given to setList.
 */
public class LearnMultiImageView extends LinearLayout {
    private static final int COLUMNS = 3;
    private static final int GAP_DP = 4;

    private ImageLoader imageLoader;
    /** Widest the grid may be, in pixels; 0 = the screen width. */
    private int maxWidth;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public LearnMultiImageView(Context context) {
        this(context, null);
    }

    public LearnMultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setList(List<String> urls) {
        removeAllViews();
        // Null leaves the grid empty, just as an empty list does.
        if (urls == null) {
            return;
        }
        int gap = (int) (GAP_DP * getResources().getDisplayMetrics().density);
        int width = getResources().getDisplayMetrics().widthPixels;
        // A maxWidth at or above the screen width is ignored, so it can only narrow the grid.
        if (maxWidth > 0 && maxWidth < width) {
            width = maxWidth;
        }
        // At 1080 px and density 3, gap is 12 and size is (1080 - 48) / 3 = 344; integer division
        // drops any remainder.
        int size = (width - gap * (COLUMNS + 1)) / COLUMNS;
        LinearLayout row = null;
        for (int i = 0; i < urls.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row);
            }
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            // Top and right margins only, so the rows have no left inset.
            params.setMargins(0, gap, gap, 0);
            row.addView(image, params);
            // A final copy is needed because the anonymous listener cannot capture the changing i;
            // this way each image reports its own index.
            final int position = i;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            if (imageLoader != null) {
                imageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(urls.get(i)).imageView(image).build());
            }
        }
    }
}
