/*
 * Records one chosen answer for a questionnaire topic as a topic id and an answer string. It
 * travels in an Android Parcel as a single Gson JSON string, which CREATOR parses back.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class StudyQuestionNairesCheckedBean implements Parcelable {
    private String topicId;
    private String answer;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Each instance is rebuilt from one string only. A null topicId or answer was left out of the
     * JSON and returns as null.
     */
    public static final Creator<StudyQuestionNairesCheckedBean> CREATOR = new Creator<StudyQuestionNairesCheckedBean>() {
        @Override
        public StudyQuestionNairesCheckedBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), StudyQuestionNairesCheckedBean.class);
        }

        @Override
        public StudyQuestionNairesCheckedBean[] newArray(int size) {
            return new StudyQuestionNairesCheckedBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, since the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as its JSON form
        dest.writeString(new Gson().toJson(this));
    }
}
