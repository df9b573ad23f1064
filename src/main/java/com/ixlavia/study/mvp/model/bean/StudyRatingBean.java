/*
 * Carries two strings and makes them passable in an Android Parcel by turning the whole object
 * into one Gson JSON string. writeToParcel writes that string and CREATOR reads it back with
 * fromJson, so both sides rely on the same single-string layout, and any field added here travels
 * without further parcel code.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class StudyRatingBean implements Parcelable {
    private String topicId;
    private String rating;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public static final Creator<StudyRatingBean> CREATOR = new Creator<StudyRatingBean>() {
        @Override
        public StudyRatingBean createFromParcel(Parcel in) {
            // Gson fills the fields reflectively from the JSON; if the parcel string read is null,
            // fromJson returns null rather than a bean.
            return new Gson().fromJson(in.readString(), StudyRatingBean.class);
        }

        @Override
        public StudyRatingBean[] newArray(int size) {
            return new StudyRatingBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because only one string is written and no file descriptors travel in this parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as its JSON form
        dest.writeString(new Gson().toJson(this));
    }
}
