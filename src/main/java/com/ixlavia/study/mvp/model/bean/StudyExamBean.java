/*
 * Carries one exam: work details wrapped in workList, per-user score and status strings,
 * classified entries, answer options and results keyed by string, and topicInfoMapBeanList, the
 * list of topics. It implements Parcelable by serialising the whole object to one JSON string with
 * Gson, nested maps and lists included, so none of the nested types needs its own parcel code.
 * CREATOR reads that string back into a new object, and Gson fills the maps and lists with fresh
 * collections. Any field missing from the string stays null.
 */
package com.ixlavia.study.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StudyExamBean implements Parcelable {
    private String returnApp;
    /**
     * The work details sit one level down, in WorkListBean.map, so reading them takes
     * getWorkList().getMap() with a null check at each step.
     */
    private StudyExamBean.WorkListBean workList;
    private String workCount;
    private String WORK_USER_ID;
    private String WORK_POINT;
    private String WORK_STUD_STATUS;
    private String HELP_FLG;
    private List<StudyExamClassifiedMapBean> CLASSIFIED;
    /**
     * Option lists keyed by string. The keys are not checked against topicInfoMapBeanList here.
     */
    private Map<String, List<StudyTopicOptionMapBean>> OPTION;
    /**
     * Holds one StudyExamResultBean per string key; looking up a key that is absent returns null.
     */
    private Map<String, StudyExamResultBean> RESULT;
    private ArrayList<StudyTopicInfoMapBean> topicInfoMapBeanList;

    public String getReturnApp() {
        return returnApp;
    }

    public void setReturnApp(String returnApp) {
        this.returnApp = returnApp;
    }

    public StudyExamBean.WorkListBean getWorkList() {
        return workList;
    }

    public void setWorkList(StudyExamBean.WorkListBean workList) {
        this.workList = workList;
    }

    public String getWorkCount() {
        return workCount;
    }

    public void setWorkCount(String workCount) {
        this.workCount = workCount;
    }

    public String getWORK_USER_ID() {
        return WORK_USER_ID;
    }

    public void setWORK_USER_ID(String WORK_USER_ID) {
        this.WORK_USER_ID = WORK_USER_ID;
    }

    public String getWORK_POINT() {
        return WORK_POINT;
    }

    public void setWORK_POINT(String WORK_POINT) {
        this.WORK_POINT = WORK_POINT;
    }

    public String getWORK_STUD_STATUS() {
        return WORK_STUD_STATUS;
    }

    public void setWORK_STUD_STATUS(String WORK_STUD_STATUS) {
        this.WORK_STUD_STATUS = WORK_STUD_STATUS;
    }

    public String getHELP_FLG() {
        return HELP_FLG;
    }

    public void setHELP_FLG(String HELP_FLG) {
        this.HELP_FLG = HELP_FLG;
    }

    public List<StudyExamClassifiedMapBean> getCLASSIFIED() {
        return CLASSIFIED;
    }

    public void setCLASSIFIED(List<StudyExamClassifiedMapBean> CLASSIFIED) {
        this.CLASSIFIED = CLASSIFIED;
    }

    public Map<String, List<StudyTopicOptionMapBean>> getOPTION() {
        return OPTION;
    }

    public void setOPTION(Map<String, List<StudyTopicOptionMapBean>> OPTION) {
        this.OPTION = OPTION;
    }

    public Map<String, StudyExamResultBean> getRESULT() {
        return RESULT;
    }

    public void setRESULT(Map<String, StudyExamResultBean> RESULT) {
        this.RESULT = RESULT;
    }

    public ArrayList<StudyTopicInfoMapBean> getTopicInfoMapBeanList() {
        return topicInfoMapBeanList;
    }

    public void setTopicInfoMapBeanList(ArrayList<StudyTopicInfoMapBean> topicInfoMapBeanList) {
        this.topicInfoMapBeanList = topicInfoMapBeanList;
    }

    /** True when the exam holds no plain topics. */
    public boolean topicIsEmpty() {
        // Null counts as empty, so callers need no separate null check. For example, a bean
        // rebuilt from JSON without this key returns true.
        return topicInfoMapBeanList == null || topicInfoMapBeanList.isEmpty();
    }

    /**
     * Parses the single string written by writeToParcel. Every nested bean, map and list is
     * rebuilt from it in one pass.
     */
    public static final Creator<StudyExamBean> CREATOR = new Creator<StudyExamBean>() {
        @Override
        public StudyExamBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), StudyExamBean.class);
        }

        @Override
        public StudyExamBean[] newArray(int size) {
            return new StudyExamBean[size];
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

    /**
     * This class is static, so it holds no reference to an enclosing StudyExamBean and can be
     * created on its own. Its single map field holds the StudyExamWorkListBean.
     */
    public static class WorkListBean {
        private StudyExamWorkListBean map;

        public StudyExamWorkListBean getMap() {
            return map;
        }

        public void setMap(StudyExamWorkListBean map) {
            this.map = map;
        }
    }
}
