/*
 * Carries one group's details (weiba_name, logo, weiba_id, count, msg, is_follow, dongtai) and
 * implements Parcelable so it can be passed between Android components. writeToParcel writes the
 * seven data fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Two transient fields, a header string and a type, are set only by
 * code and never go into the parcel.
 */
package com.ixlavia.community.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 小组详情
 * */

public class SnsGroupBean implements Parcelable{

    /**
     * These are the values meant for mType via setType. Nothing in this class checks that a given
     * type is one of them.
     */
    public static final int TYPE_MY = 1;
    public static final int TYPE_ALL = 2;

    /**
     * Neither field is written by writeToParcel, so a copy rebuilt from a parcel has mHeader null
     * and mType 0.
     */
    private transient String mHeader;
    private transient int mType;

    private String weiba_name;
    private String logo;
    private int weiba_id;
    private int count;
    private String msg;
    private int is_follow;
    private int dongtai;

    /**
     * Reads must mirror writeToParcel: two strings, two ints, one string, then two ints.
     * Reordering either side shifts every later field, for example putting count into weiba_id.
     */
    protected SnsGroupBean(Parcel in) {
        weiba_name = in.readString();
        logo = in.readString();
        weiba_id = in.readInt();
        count = in.readInt();
        msg = in.readString();
        is_follow = in.readInt();
        dongtai = in.readInt();
    }

    public SnsGroupBean() { }

    public static final Creator<SnsGroupBean> CREATOR = new Creator<SnsGroupBean>() {
        @Override
        public SnsGroupBean createFromParcel(Parcel in) {
            return new SnsGroupBean(in);
        }

        @Override
        public SnsGroupBean[] newArray(int size) {
            return new SnsGroupBean[size];
        }
    };

    public int getCount() {
        return count;
    }

    public int getDongtai() {
        return dongtai;
    }

    public String getHeader() {
        return mHeader;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public String getLogo() {
        return logo;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return mType;
    }

    public int getWeiba_id() {
        return weiba_id;
    }

    public String getWeiba_name() {
        return weiba_name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDongtai(int dongtai) {
        this.dongtai = dongtai;
    }

    public void setHeader(String header) {
        mHeader = header;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setWeiba_id(int weiba_id) {
        this.weiba_id = weiba_id;
    }

    public void setWeiba_name(String weiba_name) {
        this.weiba_name = weiba_name;
    }

    @Override
    public int describeContents() {
        // Returning 0 flags that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(weiba_name);
        parcel.writeString(logo);
        parcel.writeInt(weiba_id);
        parcel.writeInt(count);
        parcel.writeString(msg);
        parcel.writeInt(is_follow);
        parcel.writeInt(dongtai);
    }
}
