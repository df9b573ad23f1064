/*
 * Holds an image's id and three address strings (url, oriUrl, middleUrl) and implements Parcelable
 * so it can be passed between Android components. writeToParcel writes url, oriUrl, middleUrl and
 * then id, and the Parcel constructor, called through CREATOR, reads them back in that order.
 */
package com.ixlavia.community.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 位图
 * */
public class SnsImageBean implements Parcelable{

    private String url;
    private String oriUrl;
    private String middleUrl;
    private int id;

    /**
     * The read order must mirror writeToParcel exactly. Swapping two string reads would silently
     * exchange two addresses without raising any error.
     */
    protected SnsImageBean(Parcel in) {
        url = in.readString();
        oriUrl = in.readString();
        middleUrl = in.readString();
        id = in.readInt();
    }

    public SnsImageBean() {
    }

    public static final Creator<SnsImageBean> CREATOR = new Creator<SnsImageBean>() {
        @Override
        public SnsImageBean createFromParcel(Parcel in) {
            return new SnsImageBean(in);
        }

        @Override
        public SnsImageBean[] newArray(int size) {
            return new SnsImageBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getMiddleUrl() {
        return middleUrl;
    }

    public String getOriUrl() {
        return oriUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMiddleUrl(String middleUrl) {
        this.middleUrl = middleUrl;
    }

    public void setOriUrl(String oriUrl) {
        this.oriUrl = oriUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Returning 0 flags that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
        parcel.writeString(oriUrl);
        parcel.writeString(middleUrl);
        parcel.writeInt(id);
    }
}
