/*
 * Pairs one StudyTopicInfoBean with a list of StudyTopicOptionMapBean and carries both through an
 * Android Parcel as a single Gson JSON string. writeToParcel serialises the nested objects along
 * with the bean, and CREATOR rebuilds the whole tree with fromJson, so a bean read back from the
 * parcel holds new copies of the info bean and of each option.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;

public class StudySubjectBean implements Parcelable {
    private StudyTopicInfoBean infoBean;
    /**
     * Each option's MapBean checked, right and checkedNum values are part of the JSON too, so
     * values set on them survive the trip through the parcel.
     */
    private List<StudyTopicOptionMapBean> optionList;

    public StudyTopicInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(StudyTopicInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public List<StudyTopicOptionMapBean> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<StudyTopicOptionMapBean> optionList) {
        this.optionList = optionList;
    }

    public static final Creator<StudySubjectBean> CREATOR = new Creator<StudySubjectBean>() {
        @Override
        public StudySubjectBean createFromParcel(Parcel in) {
            // Gson rebuilds the nested beans by reflection, so StudyTopicInfoBean and the option
            // beans need no parcel code of their own on this path.
            return new Gson().fromJson(in.readString(), StudySubjectBean.class);
        }

        @Override
        public StudySubjectBean[] newArray(int size) {
            return new StudySubjectBean[size];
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
