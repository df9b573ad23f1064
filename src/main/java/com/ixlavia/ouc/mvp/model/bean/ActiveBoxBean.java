/*
 * Describes one activity box: id, type, title, cover image, link, trigger and location. Gson fills
 * these from the JSON keys named in each SerializedName annotation, while mShow and mLocalPath
 * carry Expose instead. Every accessor just reads or writes one field, with no checks.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveBoxBean {
    /**
     * Five string constants: two are Chinese labels meaning large picture and small picture, and
     * the other three are single letters; nothing in this class compares them with a field.
     */
    public static final String TYPE_DIALOG = "大图";
    public static final String TYPE_SMALL = "小图";
    public static final String TYPE_LIVE = "B";
    public static final String TYPE_TOPIC = "C";
    public static final String TYPE_LINK = "A";

    @SerializedName(value = "actiContenId")
    private String mActiveId;

    @SerializedName(value = "activityType")
    private String mActiveType;

    @SerializedName(value = "actiName")
    private String mActiveTitle;

    @SerializedName(value = "picUrl")
    private String mActiveCover;

    @SerializedName(value = "actiUrl")
    private String mActiveUrl;

    /**
     * Has no SerializedName, unlike the neighbouring fields; as a boolean primitive it reads false
     * until a value is parsed in or setShow runs.
     */
    @Expose
    private boolean mShow;

    @SerializedName(value = "triggerForm")
    private String mTriggerType;

    @SerializedName(value = "windowOpenLocation")
    private String mBoxLocation;

    /**
     * Stays null until setLocalPath stores a path; unlike mActiveCover it has no SerializedName
     * mapping.
     */
    @Expose
    private String mLocalPath;

    public String getActiveCover() {
        return mActiveCover;
    }

    public String getActiveId() {
        return mActiveId;
    }

    public String getActiveTitle() {
        return mActiveTitle;
    }

    public String getActiveType() {
        return mActiveType;
    }

    public String getActiveUrl() {
        return mActiveUrl;
    }

    public String getBoxLocation() {
        return mBoxLocation;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public String getTriggerType() {
        return mTriggerType;
    }

    public boolean isShow() {
        return mShow;
    }

    public void setActiveCover(String mActiveCover) {
        this.mActiveCover = mActiveCover;
    }

    public void setActiveId(String mActiveId) {
        this.mActiveId = mActiveId;
    }

    public void setActiveTitle(String mActiveTitle) {
        this.mActiveTitle = mActiveTitle;
    }

    public void setActiveType(String mActiveType) {
        this.mActiveType = mActiveType;
    }

    public void setActiveUrl(String mActiveUrl) {
        this.mActiveUrl = mActiveUrl;
    }

    public void setBoxLocation(String mBoxLocation) {
        this.mBoxLocation = mBoxLocation;
    }

    public void setLocalPath(String mLocalPath) {
        this.mLocalPath = mLocalPath;
    }

    public void setShow(boolean mShow) {
        this.mShow = mShow;
    }

    public void setTriggerType(String mTriggerType) {
        this.mTriggerType = mTriggerType;
    }
}
