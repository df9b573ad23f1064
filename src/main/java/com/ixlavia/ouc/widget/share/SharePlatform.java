/*
 * Immutable description of one share request, assembled with the nested Builder;
 * ShareHelper.doShare copies it into ShareSDK parameters.
 */
package com.ixlavia.ouc.widget.share;

public class SharePlatform {

    private final String mTitle;
    private final String mLink;
    private final String mText;
    private final String mImageUrl;
    /**
     * A ShareSDK platform name; ShareHelper shares only when it equals Wechat.NAME or
     * WechatMoments.NAME.
     */
    private final String mPlatform;

    /**
     * Copies the builder's values at build time, so later builder calls don't alter instances
     * already built.
     */
    private SharePlatform(Builder builder) {
        mTitle      = builder.title;
        mLink       = builder.link;
        mText       = builder.text;
        mImageUrl   = builder.imageUrl;
        mPlatform   = builder.platform;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getLink() {
        return mLink;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getText() {
        return mText;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Each setter returns this for chaining. Unset fields stay null, and build checks nothing, so
     * any combination produces an instance, even one with no platform.
     */
    public static class Builder {
        private String title;
        private String link;
        private String text;
        private String imageUrl;
        private String platform;

        public Builder() {

        }

        public SharePlatform build() {
            return new SharePlatform(this);
        }

        public Builder image(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * The link becomes the ShareParams url in ShareHelper.
         */
        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder platform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }


        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
