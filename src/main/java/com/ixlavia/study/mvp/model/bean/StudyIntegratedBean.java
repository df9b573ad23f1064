/*
 * Pairs one topic with its list of sub-topics and implements Parcelable through a single Gson JSON
 * string. The topic and all sub-topics therefore travel together in one parcel string.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

public class StudyIntegratedBean implements Parcelable {
    private StudyTopicInfoMapBean topicBean;
    /**
     * After a parcel round-trip, Gson supplies a new ArrayList with new elements, not the list
     * that was passed to setSubTopicList.
     */
    private ArrayList<StudyTopicInfoMapBean> subTopicList;

    public StudyTopicInfoMapBean getTopicBean() {
        return topicBean;
    }

    public void setTopicBean(StudyTopicInfoMapBean topicBean) {
        this.topicBean = topicBean;
    }

    public ArrayList<StudyTopicInfoMapBean> getSubTopicList() {
        return subTopicList;
    }

    public void setSubTopicList(ArrayList<StudyTopicInfoMapBean> subTopicList) {
        this.subTopicList = subTopicList;
    }

    /**
     * Reads the single string written by writeToParcel and rebuilds the topic and every sub-topic
     * from it. The nested StudyTopicInfoMapBean values need no parcel code for this path.
     */
    public static final Creator<StudyIntegratedBean> CREATOR = new Creator<StudyIntegratedBean>() {
        @Override
        public StudyIntegratedBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), StudyIntegratedBean.class);
        }

        @Override
        public StudyIntegratedBean[] newArray(int size) {
            return new StudyIntegratedBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as its JSON form
        dest.writeString(new Gson().toJson(this));
    }
}
