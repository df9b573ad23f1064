/*
 * Plain holder for a record with two site strings, an icon, learning-centre identifiers and a
 * title. Gson maps one field under a different JSON key.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class CompanyBean {

    private String html_site;
    private String icon;
    private String site;
    /**
     * learn_center_id is a String while id is an int, so these two identifiers cannot be compared
     * directly.
     */
    private String learn_center_id;
    /**
     * Gson reads and writes this field under the JSON key "ID", not "id"; without the annotation
     * the upper-case key would not map, and id would stay 0.
     */
    @SerializedName(value = "ID")
    private int id;
    private String learn_center_code;
    private String title;

    public String getHtml_site() {
        return html_site;
    }

    public void setHtml_site(String html_site) {
        this.html_site = html_site;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getLearn_center_id() {
        return learn_center_id;
    }

    public void setLearn_center_id(String learn_center_id) {
        this.learn_center_id = learn_center_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLearn_center_code() {
        return learn_center_code;
    }

    public void setLearn_center_code(String learn_center_code) {
        this.learn_center_code = learn_center_code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
