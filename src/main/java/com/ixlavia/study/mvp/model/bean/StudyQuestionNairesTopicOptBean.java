/*
 * Pairs one questionnaire topic with the list of its options and passes through an Android Parcel
 * as a single Gson JSON string, with the nested topic and options included. Options are added one
 * at a time with setOpt or replaced all at once with setOptList.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;

public class StudyQuestionNairesTopicOptBean implements Parcelable {
    private StudyQuestionNairesTopicBean topic;
    private List<StudyQuestionNairesOptBean> optList;

    public StudyQuestionNairesTopicBean getTopic() {
        return topic;
    }

    public void setTopic(StudyQuestionNairesTopicBean topic) {
        this.topic = topic;
    }

    public List<StudyQuestionNairesOptBean> getOptList() {
        return optList;
    }

    public void setOptList(List<StudyQuestionNairesOptBean> optList) {
        this.optList = optList;
    }

    /** Adds one option of this topic to its list. */
    public void setOpt(StudyQuestionNairesOptBean opt) {
        // Creates the list on first use, so setOpt works on a new bean. A list given through
        // setOptList is appended to instead, so it must support add.
        if (optList == null) {
            optList = new java.util.ArrayList<>();
        }
        // There is no duplicate or null check, so the same option added twice appears twice.
        optList.add(opt);
    }

    /**
     * After a round trip an empty optList comes back empty, but a null one stays null, since Gson
     * omits null fields.
     */
    public static final Creator<StudyQuestionNairesTopicOptBean> CREATOR = new Creator<StudyQuestionNairesTopicOptBean>() {
        @Override
        public StudyQuestionNairesTopicOptBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), StudyQuestionNairesTopicOptBean.class);
        }

        @Override
        public StudyQuestionNairesTopicOptBean[] newArray(int size) {
            return new StudyQuestionNairesTopicOptBean[size];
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
