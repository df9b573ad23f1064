/*
 * Holds one share-grid entry: a target enum, an icon drawable resource id and a display label, all
 * read directly as fields.
 */
package com.ixlavia.ouc.widget.share;

public class ShareItem {

    public int        icon;
    public String     name;
    public Platform   platform;

    public ShareItem(Platform platform, int icon, String name) {
        this.platform   = platform;
        this.icon       = icon;
        this.name       = name;
    }

    public enum Platform {
        WECHAT, WECHAT_MOMENTS, QQ, QQ_ZONE, WEIBO
    }
}
