/*
 * Adds one string, the solved flag, to the parcelable feedback entry. It keeps the parent's parcel
 * layout as a prefix and has its own CREATOR, so unparcelling builds this subclass.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import android.os.Parcel;

/**
 * A question asked to the head teacher: a feedback entry plus its solved flag ("0" open, "1" solved).
 */
public class LearnQuestionContentBean extends LearnQuestionFeedContentBean {
    private String isSolve;

    public LearnQuestionContentBean() {
    }

    /**
     * super(in) must come first, because the parent takes its fields from the parcel and isSolve
     * follows them, matching the order writeToParcel uses below.
     */
    protected LearnQuestionContentBean(Parcel in) {
        super(in);
        isSolve = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(isSolve);
    }

    public static final Creator<LearnQuestionContentBean> CREATOR = new Creator<LearnQuestionContentBean>() {
        @Override
        public LearnQuestionContentBean createFromParcel(Parcel in) {
            return new LearnQuestionContentBean(in);
        }

        @Override
        public LearnQuestionContentBean[] newArray(int size) {
            return new LearnQuestionContentBean[size];
        }
    };

    public String getIsSolve() {
        return isSolve;
    }
}
