/* Stand-in for MVPArms (com.jess.arms): only the members this app calls. */
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/** Loads images into ImageViews with Glide. */
public class ImageLoader {

    public void loadImage(Context context, ImageConfigImpl config) {
        // A missing ImageView returns silently here, while MVPArms' Glide loading strategy fails a
        // null check on it.
        if (config.getImageView() == null) {
            return;
        }
        List<Transformation<Bitmap>> transforms = new ArrayList<>();
        if (config.isCenterCrop()) {
            transforms.add(new CenterCrop());
        }
        if (config.getBlurValue() > 0) {
            transforms.add(new Blur(config.getBlurValue()));
        }
        if (config.getCornerRadius() > 0) {
            transforms.add(new RoundedCorners(config.getCornerRadius()));
        }
        if (config.isCircle()) {
            transforms.add(new CircleCrop());
        }
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (!transforms.isEmpty()) {
            options = options.transforms(transforms.toArray(new Transformation[0]));
        }
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(config.getUrl()).apply(options);
        if (config.isCrossFade()) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        request.into(config.getImageView());
    }

    /** Callers clear from their screen's onDestroy, when Glide no longer serves the destroyed activity itself. */
    public void clear(Context context, ImageConfigImpl config) {
        if (config.getImageView() != null) {
            Glide.with(context.getApplicationContext()).clear(config.getImageView());
        }
    }

    /** A cheap blur: shrink by the blur value, then scale back up with filtering. */
    private static final class Blur extends BitmapTransformation {
        private final int radius;

        Blur(int radius) {
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // This shrink-then-enlarge trick only softens the image. MVPArms' blur transformation
            // runs an actual blur algorithm, so the results look different.
            int w = Math.max(1, toTransform.getWidth() / radius);
            int h = Math.max(1, toTransform.getHeight() / radius);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Blur && ((Blur) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return 31 * Blur.class.hashCode() + radius;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(("arms.blur" + radius).getBytes(Charset.forName("UTF-8")));
        }
    }
}
