/*
 * Holds an exam's work details as seven string fields and is reached through
 * StudyExamBean.WorkListBean.map. It implements Parcelable by writing itself as one JSON string
 * with Gson and reading that string back in CREATOR. This lets it be passed through an Intent or
 * Bundle on its own, without the enclosing exam. The two sides must stay paired: writeToParcel
 * writes one string, and createFromParcel reads one string.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class StudyExamWorkListBean implements Parcelable {
    /**
     * Gson maps each field by its exact name, so renaming any field here changes the key used in
     * the parcel's JSON string.
     */
    private String WORK_DES;
    private String FINSH_TIME;
    private String QUALIFIED;
    private String WORK_TYPE;
    private String WORK_POINT;
    private String WORK_EXAMINE_TIMES;
    private String ACT_MOLD;

    public String getWORK_DES() {
        return WORK_DES;
    }

    public void setWORK_DES(String WORK_DES) {
        this.WORK_DES = WORK_DES;
    }

    public String getFINSH_TIME() {
        return FINSH_TIME;
    }

    public void setFINSH_TIME(String FINSH_TIME) {
        this.FINSH_TIME = FINSH_TIME;
    }

    public String getQUALIFIED() {
        return QUALIFIED;
    }

    public void setQUALIFIED(String QUALIFIED) {
        this.QUALIFIED = QUALIFIED;
    }

    public String getWORK_TYPE() {
        return WORK_TYPE;
    }

    public void setWORK_TYPE(String WORK_TYPE) {
        this.WORK_TYPE = WORK_TYPE;
    }

    public String getWORK_POINT() {
        return WORK_POINT;
    }

    public void setWORK_POINT(String WORK_POINT) {
        this.WORK_POINT = WORK_POINT;
    }

    public String getWORK_EXAMINE_TIMES() {
        return WORK_EXAMINE_TIMES;
    }

    public void setWORK_EXAMINE_TIMES(String WORK_EXAMINE_TIMES) {
        this.WORK_EXAMINE_TIMES = WORK_EXAMINE_TIMES;
    }

    public String getACT_MOLD() {
        return ACT_MOLD;
    }

    public void setACT_MOLD(String ACT_MOLD) {
        this.ACT_MOLD = ACT_MOLD;
    }

    /**
     * Parses the single string written by writeToParcel. A null string yields a null bean instead
     * of an empty one.
     */
    public static final Creator<StudyExamWorkListBean> CREATOR = new Creator<StudyExamWorkListBean>() {
        @Override
        public StudyExamWorkListBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), StudyExamWorkListBean.class);
        }

        @Override
        public StudyExamWorkListBean[] newArray(int size) {
            return new StudyExamWorkListBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as its JSON form
        dest.writeString(new Gson().toJson(this));
    }
}
