/*
 * Wraps one StudyTopicInfoBean under the field map and passes it through an Android Parcel as one
 * Gson JSON string. writeToParcel and CREATOR must stay symmetric, since the reader expects
 * exactly one string holding the whole object.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class StudyTopicInfoMapBean implements Parcelable {
    /**
     * Serialised under the JSON key map. If it is null, Gson by default omits the key, and the
     * bean read back has a null map again.
     */
    private StudyTopicInfoBean map;

    public StudyTopicInfoBean getMap() {
        return map;
    }

    public void setMap(StudyTopicInfoBean map) {
        this.map = map;
    }

    public static final Creator<StudyTopicInfoMapBean> CREATOR = new Creator<StudyTopicInfoMapBean>() {
        @Override
        public StudyTopicInfoMapBean createFromParcel(Parcel in) {
            // Builds a new wrapper and a new StudyTopicInfoBean from the string; nothing written
            // before is shared with the result.
            return new Gson().fromJson(in.readString(), StudyTopicInfoMapBean.class);
        }

        @Override
        public StudyTopicInfoMapBean[] newArray(int size) {
            return new StudyTopicInfoMapBean[size];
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
