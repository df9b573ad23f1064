/*
 * Holds one image entry as an int attach_id and a String image_url, each set and read through
 * plain accessors with no checks.
 */
package com.ixlavia.community.mvp.model.bean;

/**
 * Describe:微博图片
 */
public class SnsUserPhotoBean {

    private int attach_id;
    private String image_url;

    public int getAttach_id() {
        return attach_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setAttach_id(int attach_id) {
        this.attach_id = attach_id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
