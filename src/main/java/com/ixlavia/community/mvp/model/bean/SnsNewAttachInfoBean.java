/*
 * Describes one attachment by a middle-size address and an original address, plus the original's
 * width and height, all read and written through plain accessors.
 */
package com.ixlavia.community.mvp.model.bean;

public class SnsNewAttachInfoBean {

    private String attach_middle;
    /**
     * Width and height are ints that default to 0 when unset. A caller that divides one by the
     * other, for example to get an aspect ratio, must check for 0 first.
     */
    private int attach_origin_width;
    private String attach_origin;
    private int attach_origin_height;

    public String getAttach_middle() {
        return attach_middle;
    }

    public String getAttach_origin() {
        return attach_origin;
    }

    public int getAttach_origin_height() {
        return attach_origin_height;
    }

    public int getAttach_origin_width() {
        return attach_origin_width;
    }

    public void setAttach_middle(String attach_middle) {
        this.attach_middle = attach_middle;
    }

    public void setAttach_origin(String attach_origin) {
        this.attach_origin = attach_origin;
    }

    public void setAttach_origin_height(int attach_origin_height) {
        this.attach_origin_height = attach_origin_height;
    }

    public void setAttach_origin_width(int attach_origin_width) {
        this.attach_origin_width = attach_origin_width;
    }
}
