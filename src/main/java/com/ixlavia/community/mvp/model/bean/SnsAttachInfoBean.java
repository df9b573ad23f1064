/*
 * Plain data holder for one attachment: an id, a name, an extension and three address strings for
 * small, middle and original sizes. Each field is set and read through a matching getter and
 * setter that store and return values with no checks, so every field stays null until set.
 */
package com.ixlavia.community.mvp.model.bean;

public class SnsAttachInfoBean {

    /**
     * All six fields are strings, the id included, and setters keep null or empty strings exactly
     * as passed.
     */
    private String attach_id;
    private String attach_small;
    private String attach_middle;
    private String attach_origin;
    private String attach_name;
    private String attach_extension;

    public String getAttach_extension() {
        return attach_extension;
    }

    public String getAttach_id() {
        return attach_id;
    }

    public String getAttach_middle() {
        return attach_middle;
    }

    public String getAttach_name() {
        return attach_name;
    }

    public String getAttach_origin() {
        return attach_origin;
    }

    public String getAttach_small() {
        return attach_small;
    }

    public void setAttach_extension(String attach_extension) {
        this.attach_extension = attach_extension;
    }

    public void setAttach_id(String attach_id) {
        this.attach_id = attach_id;
    }

    public void setAttach_middle(String attach_middle) {
        this.attach_middle = attach_middle;
    }

    public void setAttach_name(String attach_name) {
        this.attach_name = attach_name;
    }

    public void setAttach_origin(String attach_origin) {
        this.attach_origin = attach_origin;
    }

    public void setAttach_small(String attach_small) {
        this.attach_small = attach_small;
    }
}
