/*
 * Carries a checked answer for one topic as six strings and parcels them. Each field starts as an
 * empty string when the object is built with the no-arg constructor, but the setters and the
 * Parcel constructor can store null, so the empty default does not hold afterwards. writeToParcel
 * and the Parcel constructor share one field sequence, from topicId through subjectPoint, which
 * must stay aligned.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyVideoTopicCheckedBean implements Parcelable {
    private String topicId = "";
    private String answer = "";
    private String isRight = "";
    private String rightAns = "";
    private String mindAns = "";
    private String subjectPoint = "";

    public StudyVideoTopicCheckedBean() {
    }

    /**
     * The field initializers run first and are then overwritten here. A null that was written
     * comes back as null, not as the empty default.
     */
    protected StudyVideoTopicCheckedBean(Parcel in) {
        topicId = in.readString();
        answer = in.readString();
        isRight = in.readString();
        rightAns = in.readString();
        mindAns = in.readString();
        subjectPoint = in.readString();
    }

    public static final Creator<StudyVideoTopicCheckedBean> CREATOR = new Creator<StudyVideoTopicCheckedBean>() {
        @Override
        public StudyVideoTopicCheckedBean createFromParcel(Parcel in) {
            return new StudyVideoTopicCheckedBean(in);
        }

        @Override
        public StudyVideoTopicCheckedBean[] newArray(int size) {
            return new StudyVideoTopicCheckedBean[size];
        }
    };

    public String getAnswer() {
        return answer;
    }

    public String getIsRight() {
        return isRight;
    }

    public String getMindAns() {
        return mindAns;
    }

    public String getRightAns() {
        return rightAns;
    }

    public String getSubjectPoint() {
        return subjectPoint;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public void setMindAns(String mindAns) {
        this.mindAns = mindAns;
    }

    public void setRightAns(String rightAns) {
        this.rightAns = rightAns;
    }

    public void setSubjectPoint(String subjectPoint) {
        this.subjectPoint = subjectPoint;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Makes six writes in the order the Parcel constructor reads them. Reordering either side
     * swaps values, for example rightAns and mindAns.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicId);
        dest.writeString(answer);
        dest.writeString(isRight);
        dest.writeString(rightAns);
        dest.writeString(mindAns);
        dest.writeString(subjectPoint);
    }
}
