/*
 * Holds one term's textbooks with its status, name, totals and id, and is Parcelable so it can be
 * passed between components. The nested LearnTextbookBean list travels as a typed list. The
 * constructor must read each value in the order writeToParcel writes it.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LearnTextbookTermBean implements Parcelable {
    /**
     * 状态
     */
    private String status;
    /**
     * 学期名称
     */
    private String termName;
    /**
     * 教材总数量
     */
    private String totalNumber;
    /**
     * 教材总价格(保留两位小数)
     */
    private String totalPrice;
    /**
     * 学期id
     */
    private String termId;
    /**
     * 其下所有教材
     */
    private List<LearnTextbookBean> textbooks;

    /**
     * The read order must match writeToParcel exactly, because the parcel carries values by
     * position only.
     */
    protected LearnTextbookTermBean(Parcel in) {
        status = in.readString();
        termName = in.readString();
        totalNumber = in.readString();
        totalPrice = in.readString();
        termId = in.readString();
        // createTypedArrayList uses LearnTextbookBean.CREATOR directly. If a null list was
        // written, it returns null.
        textbooks = in.createTypedArrayList(LearnTextbookBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(termName);
        dest.writeString(totalNumber);
        dest.writeString(totalPrice);
        dest.writeString(termId);
        // writeTypedList writes no class name for each item, so every item must be a plain
        // LearnTextbookBean. A null list is recorded so that it is read back as null.
        dest.writeTypedList(textbooks);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the class holds no file descriptors.
        return 0;
    }

    public static final Creator<LearnTextbookTermBean> CREATOR = new Creator<LearnTextbookTermBean>() {
        @Override
        public LearnTextbookTermBean createFromParcel(Parcel in) {
            return new LearnTextbookTermBean(in);
        }

        @Override
        public LearnTextbookTermBean[] newArray(int size) {
            return new LearnTextbookTermBean[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public List<LearnTextbookBean> getTextbooks() {
        return textbooks;
    }

    public void setTextbooks(List<LearnTextbookBean> textbooks) {
        this.textbooks = textbooks;
    }

    /**
     * Leaves every field, including textbooks, null until setters run.
     */
    public LearnTextbookTermBean() {
    }
}
