package com.ixlavia.community.mvp.model.bean;

/** One picture of a group post. */
public class SnsPostsImgBean {
    private String small;

    public String getSmall() {
        return small;
    }
}
