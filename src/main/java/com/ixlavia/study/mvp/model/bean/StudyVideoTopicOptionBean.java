/*
 * Pairs one StudyVideoTopicBean with a list of StudyVideoMapOptionBean entries and parcels both
 * together. The topic is written first as a nested Parcelable and the list second as a typed list.
 * The Parcel constructor reads them back in that same order, so the two methods must change
 * together.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StudyVideoTopicOptionBean implements Parcelable {
    private List<StudyVideoMapOptionBean> options;
    private StudyVideoTopicBean topicBean;

    public StudyVideoTopicOptionBean() {
    }

    /**
     * readParcelable needs the class loader to resolve the nested class recorded in the parcel.
     * createTypedArrayList returns null when writeTypedList was given a null list, so options may
     * be null after a round trip.
     */
    protected StudyVideoTopicOptionBean(Parcel in) {
        topicBean = in.readParcelable(StudyVideoTopicBean.class.getClassLoader());
        options = in.createTypedArrayList(StudyVideoMapOptionBean.CREATOR);
    }

    public static final Creator<StudyVideoTopicOptionBean> CREATOR = new Creator<StudyVideoTopicOptionBean>() {
        @Override
        public StudyVideoTopicOptionBean createFromParcel(Parcel in) {
            return new StudyVideoTopicOptionBean(in);
        }

        @Override
        public StudyVideoTopicOptionBean[] newArray(int size) {
            return new StudyVideoTopicOptionBean[size];
        }
    };

    public List<StudyVideoMapOptionBean> getOptions() {
        return options;
    }

    public StudyVideoTopicBean getTopicBean() {
        return topicBean;
    }

    public void setOptions(List<StudyVideoMapOptionBean> options) {
        this.options = options;
    }

    public void setTopicBean(StudyVideoTopicBean topicBean) {
        this.topicBean = topicBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(topicBean, flags);
        dest.writeTypedList(options);
    }
}
