/*
 * Holds one textbook with its cover, names, price text, id and a selection flag. It is Parcelable,
 * and the flag travels as one byte. The constructor must read the fields in the same order
 * writeToParcel writes them.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LearnTextbookBean implements Parcelable {

    /**
     * 教材封面
     */
    private String cover;
    /**
     * 教材名称
     */
    private String textbookName;
    /**
     * 课程名称
     */
    private String courseName;
    /**
     * 价格(保留两位小数)
     */
    private String price;
    /**
     * 教材id
     */
    private String textbookId;
    /**
     * 选中状态
     */
    private boolean flag;

    /**
     * A parcel has no field names, so this read order must match writeToParcel exactly, or each
     * value lands in the wrong field.
     */
    protected LearnTextbookBean(Parcel in) {
        cover = in.readString();
        textbookName = in.readString();
        courseName = in.readString();
        price = in.readString();
        textbookId = in.readString();
        // Any non-zero byte reads as true. The writer only ever writes 1 or 0.
        flag = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cover);
        dest.writeString(textbookName);
        dest.writeString(courseName);
        dest.writeString(price);
        dest.writeString(textbookId);
        // Parcel has no boolean writer used here, so the flag is stored as the byte 1 for true and
        // 0 for false.
        dest.writeByte((byte) (flag ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because the class holds no file descriptors.
        return 0;
    }

    /**
     * Used by name when this object is unparcelled, and passed directly to createTypedArrayList in
     * LearnTextbookTermBean.
     */
    public static final Creator<LearnTextbookBean> CREATOR = new Creator<LearnTextbookBean>() {
        @Override
        public LearnTextbookBean createFromParcel(Parcel in) {
            return new LearnTextbookBean(in);
        }

        @Override
        public LearnTextbookBean[] newArray(int size) {
            return new LearnTextbookBean[size];
        }
    };

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTextbookId() {
        return textbookId;
    }

    public void setTextbookId(String textbookId) {
        this.textbookId = textbookId;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Leaves every String null and the flag false until setters run.
     */
    public LearnTextbookBean() {
    }
}
