/*
 * Holds a whole practice set and can pass through an Android Parcel: a returnApp string, seven
 * question lists split by kind, a map of option lists and a map of submitted results.
 * writeToParcel turns the entire object, nested lists and maps included, into one JSON string with
 * Gson, and CREATOR parses that string back. The nested beans therefore travel inside that string
 * rather than through their own parcel code.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;
import java.util.Map;

public class StudyPracticeBean implements Parcelable {
    private String returnApp;
    /**
     * Each list holds questions of one kind. A list left null is omitted from the JSON and comes
     * back null after a parcel round trip, not empty.
     */
    private List<StudyTopicInfoMapBean> radioList;
    private List<StudyTopicInfoMapBean> whetherList;
    private List<StudyTopicInfoMapBean> checkBoxList;
    private List<StudyTopicInfoMapBean> questionList;
    private List<StudyTopicInfoMapBean> fillList;
    private List<StudyTopicInfoMapBean> pullList;
    private List<StudyTopicInfoMapBean> integratedList;
    /**
     * Option lists grouped by a string key; the declared generic types let Gson rebuild each map
     * value as a list of StudyTopicOptionMapBean when reading.
     */
    private Map<String, List<StudyTopicOptionMapBean>> OPTION;
    /**
     * Submitted answers by string key, each a StudyPracticeSubmitBean carried inside this bean's
     * JSON.
     */
    private Map<String, StudyPracticeSubmitBean> RESULT;

    public String getReturnApp() {
        return returnApp;
    }

    public void setReturnApp(String returnApp) {
        this.returnApp = returnApp;
    }

    public List<StudyTopicInfoMapBean> getRadioList() {
        return radioList;
    }

    public void setRadioList(List<StudyTopicInfoMapBean> radioList) {
        this.radioList = radioList;
    }

    public List<StudyTopicInfoMapBean> getWhetherList() {
        return whetherList;
    }

    public void setWhetherList(List<StudyTopicInfoMapBean> whetherList) {
        this.whetherList = whetherList;
    }

    public List<StudyTopicInfoMapBean> getCheckBoxList() {
        return checkBoxList;
    }

    public void setCheckBoxList(List<StudyTopicInfoMapBean> checkBoxList) {
        this.checkBoxList = checkBoxList;
    }

    public List<StudyTopicInfoMapBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<StudyTopicInfoMapBean> questionList) {
        this.questionList = questionList;
    }

    public List<StudyTopicInfoMapBean> getFillList() {
        return fillList;
    }

    public void setFillList(List<StudyTopicInfoMapBean> fillList) {
        this.fillList = fillList;
    }

    public List<StudyTopicInfoMapBean> getPullList() {
        return pullList;
    }

    public void setPullList(List<StudyTopicInfoMapBean> pullList) {
        this.pullList = pullList;
    }

    public List<StudyTopicInfoMapBean> getIntegratedList() {
        return integratedList;
    }

    public void setIntegratedList(List<StudyTopicInfoMapBean> integratedList) {
        this.integratedList = integratedList;
    }

    public Map<String, List<StudyTopicOptionMapBean>> getOPTION() {
        return OPTION;
    }

    public void setOPTION(Map<String, List<StudyTopicOptionMapBean>> OPTION) {
        this.OPTION = OPTION;
    }

    public Map<String, StudyPracticeSubmitBean> getRESULT() {
        return RESULT;
    }

    public void setRESULT(Map<String, StudyPracticeSubmitBean> RESULT) {
        this.RESULT = RESULT;
    }

    /**
     * Reads one string and hands it to a fresh Gson, so the parcel must have been written by
     * writeToParcel below.
     */
    public static final Creator<StudyPracticeBean> CREATOR = new Creator<StudyPracticeBean>() {
        @Override
        public StudyPracticeBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), StudyPracticeBean.class);
        }

        @Override
        public StudyPracticeBean[] newArray(int size) {
            return new StudyPracticeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are held, so this returns zero.
        return 0;
    }

    /**
     * The flags argument is not read, so the output is the same whatever the framework passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // the whole bean travels as its JSON form
        dest.writeString(new Gson().toJson(this));
    }
}
