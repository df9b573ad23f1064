/*
 * Holds one submitted answer: several ids, an ORDER_NO, a TEST_DOCOUNT, the answer content and a
 * CATCH_POINT, all as strings, plus an int index. It travels in an Android Parcel as a single Gson
 * JSON string, which CREATOR reads back.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

public class StudyPracticeSubmitBean implements Parcelable {
    private String TEST_USER_ID;
    private String TEST_RESULT_ID;
    private String ORDER_NO;
    private String QASTORE_ID;
    private String TEST_DOCOUNT;
    private String RESULT_CONTENT;
    private String CATCH_POINT;
    /**
     * Unlike the string fields, index is a primitive: it is 0 until set, and Gson writes it even
     * when it is 0. A bean with only index 3 set writes {"index":3} and reads back with every
     * string null.
     */
    private int index;

    public String getTEST_USER_ID() {
        return TEST_USER_ID;
    }

    public void setTEST_USER_ID(String TEST_USER_ID) {
        this.TEST_USER_ID = TEST_USER_ID;
    }

    public String getTEST_RESULT_ID() {
        return TEST_RESULT_ID;
    }

    public void setTEST_RESULT_ID(String TEST_RESULT_ID) {
        this.TEST_RESULT_ID = TEST_RESULT_ID;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }

    public String getTEST_DOCOUNT() {
        return TEST_DOCOUNT;
    }

    public void setTEST_DOCOUNT(String TEST_DOCOUNT) {
        this.TEST_DOCOUNT = TEST_DOCOUNT;
    }

    public String getRESULT_CONTENT() {
        return RESULT_CONTENT;
    }

    public void setRESULT_CONTENT(String RESULT_CONTENT) {
        this.RESULT_CONTENT = RESULT_CONTENT;
    }

    public String getCATCH_POINT() {
        return CATCH_POINT;
    }

    public void setCATCH_POINT(String CATCH_POINT) {
        this.CATCH_POINT = CATCH_POINT;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Parses the one string written by writeToParcel; malformed JSON makes Gson throw
     * JsonSyntaxException instead of returning a partial bean.
     */
    public static final Creator<StudyPracticeSubmitBean> CREATOR = new Creator<StudyPracticeSubmitBean>() {
        @Override
        public StudyPracticeSubmitBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), StudyPracticeSubmitBean.class);
        }

        @Override
        public StudyPracticeSubmitBean[] newArray(int size) {
            return new StudyPracticeSubmitBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each call builds a new Gson, so the output depends only on the field values and not on any
     * shared configuration.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as its JSON form
        dest.writeString(new Gson().toJson(this));
    }
}
