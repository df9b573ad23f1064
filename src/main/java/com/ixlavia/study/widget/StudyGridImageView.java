/*
 * Lays out one square ImageView per path or url in a three-column GridLayout, rebuilt whenever
 * setList is called. An optional image loader fills each view, and one listener reports which cell
 * was tapped. The loader must be set before setList, because cells are loaded only while they are
 * being built.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.List;

/** Grid of picked photos (paths or urls), three to a row. */
public class StudyGridImageView extends GridLayout {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private ImageLoader imageLoader;
    private OnItemClickListener listener;

    public StudyGridImageView(Context context) {
        this(context, null);
    }

    public StudyGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three columns, so cells wrap onto a new row after every third image.
        setColumnCount(3);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<String> images) {
        // Drops the earlier cells so that a new list replaces them; a null list is not handled.
        removeAllViews();
        // Each side is a quarter of the screen width, e.g. 270 px on a 1080 px screen, so three
        // cells fill 810 px of a row.
        int side = getResources().getDisplayMetrics().widthPixels / 4;
        for (int i = 0; i < images.size(); i++) {
            // Copies the loop index into a final variable for the click lambda below.
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams();
            params.width = side;
            params.height = side;
            addView(image, params);
            // Without a loader the cells stay blank, and setting one later does not fill cells
            // that already exist.
            if (imageLoader != null) {
                imageLoader.loadImage(getContext(), ImageConfigImpl.builder().url(images.get(i)).imageView(image).build());
            }
            image.setOnClickListener(v -> {
                // Reads the listener at click time, so one set after setList still receives the
                // clicks.
                if (listener != null) listener.onItemClick(v, position);
            });
        }
    }
}
