/*
 * Full-screen image pager. Each page is inflated from a layout with a zoomable image, a small
 * preview image and a progress bar. instantiateItem loads the thumbnail into the small image, then
 * loads the full image with Glide, showing the progress bar while it loads and swapping to the
 * zoomable image once it is ready. A single tap finishes the hosting activity. Pages are keyed by
 * their root view, which destroyItem removes and isViewFromObject compares by identity.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixlavia.community.R;
import com.ixlavia.community.widget.TouchImageView;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<String> urls = new ArrayList<>();
    private List<String> thumbUrls = new ArrayList<>();

    public ImagePreviewAdapter(Context context, List<String> urls, List<String> thumbUrls) {
        this.context = context;
        // Both lists are kept by reference. thumbUrls may be null or empty, but when it has
        // entries it is read at the same position as urls, so it must be at least as long.
        this.urls = urls;
        this.thumbUrls = thumbUrls;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // changes to the url lists show up.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.sns_item_pager, container, false);
        final TouchImageView imageView = (TouchImageView) imageLayout.findViewById(R.id.iv_pager);
        imageView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The page closes only when the adapter was built with an Activity context; with
                // any other context the tap does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });

        final ImageView smallImage = (ImageView) imageLayout.findViewById(R.id.img_small);
        final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.ProgressBar);
        String url = urls.get(position);
        if (thumbUrls != null && !thumbUrls.isEmpty()) {
            String thumbUrl = thumbUrls.get(position);
            // When the full url is null or empty, the thumbnail url is loaded in its place.
            if (url == null || url.equals(""))
                url = thumbUrl;
            Glide.with(context).load(thumbUrl).into(smallImage);
        }
        // thumbnail(0.4f) makes Glide first load a copy at 40% of the full size while the full
        // image is still loading.
        Glide.with(context).load(url).thumbnail(0.4f).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                showDrawable(drawable, transition);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                progressBar.setVisibility(View.VISIBLE);
            }

            private void showDrawable(Drawable drawable, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(drawable);
                // Once the full image is ready, the progress bar and the small preview are hidden
                // and the zoomable image is shown.
                progressBar.setVisibility(View.GONE);
                smallImage.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }
        });

        container.addView(imageLayout);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
