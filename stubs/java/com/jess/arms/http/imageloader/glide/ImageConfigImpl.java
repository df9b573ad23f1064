/* Stand-in for MVPArms (com.jess.arms): only the members this app calls. */
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/** What ImageLoader loads, and how; made with builder(). */
public class ImageConfigImpl {
    /**
     * Unlike MVPArms' ImageConfigImpl, there are no cache-strategy, fallback or cache-clearing
     * settings here, so a caller can't choose how the image is cached.
     */
    final String url;
    final ImageView imageView;
    final int placeholder;
    final int errorPic;
    final boolean circle;
    final int cornerRadius;
    final int blurValue;
    final boolean centerCrop;
    final boolean crossFade;

    private ImageConfigImpl(Builder b) {
        url = b.url;
        imageView = b.imageView;
        placeholder = b.placeholder;
        errorPic = b.errorPic;
        circle = b.circle;
        cornerRadius = b.cornerRadius;
        blurValue = b.blurValue;
        centerCrop = b.centerCrop;
        crossFade = b.crossFade;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public boolean isCircle() {
        return circle;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getBlurValue() {
        return blurValue;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private boolean circle;
        private int cornerRadius;
        private int blurValue;
        private boolean centerCrop;
        private boolean crossFade;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /** Crop to a circle. */
        public Builder c(boolean circle) {
            this.circle = circle;
            return this;
        }

        /** Rounded corners, radius in px. */
        public Builder c(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        /** Blur strength (0 = none). */
        public Builder d(int blurValue) {
            this.blurValue = blurValue;
            return this;
        }

        /** Center-crop into the view. */
        public Builder a(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        /** Cross-fade in when loaded. */
        public Builder b(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
