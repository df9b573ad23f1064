/*
 * Holds one task: id, title, creator and end time.
 */
package com.ixlavia.im.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class TaskBean {

    /**
     * Gson reads the upper-case JSON keys into these camel-case fields; for example, END_TIME
     * fills endTime.
     */
    @SerializedName("END_TIME")
    private String endTime;
    @SerializedName("ID")
    private String id;
    @SerializedName("TITLE")
    private String title;
    @SerializedName("CREATE_BY")
    private String createBy;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }
}
