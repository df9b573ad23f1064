/*
 * Groups four lists and one map. qaInfoList holds StudyVideoQAInfoBean entries, each carrying a
 * single QASTORE_ID string. Three lists of StudyVideoMapTopicBean follow, and OPTION maps a string
 * key to a list of StudyVideoMapOptionBean. All five stay null until set.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;
import java.util.Map;

public class StudyVideoParentBean {
    private List<StudyVideoQAInfoBean> qaInfoList;
    /**
     * radioList, whetherList and checkBoxList share one element type, so only the list a bean sits
     * in tells them apart.
     */
    private List<StudyVideoMapTopicBean> radioList;
    private List<StudyVideoMapTopicBean> whetherList;
    private List<StudyVideoMapTopicBean> checkBoxList;
    /**
     * Looking up an absent key returns null, not an empty list, and the map itself is null until
     * setOPTION is called.
     */
    private Map<String, List<StudyVideoMapOptionBean>> OPTION;

    public List<StudyVideoQAInfoBean> getQaInfoList() {
        return qaInfoList;
    }

    public void setQaInfoList(List<StudyVideoQAInfoBean> qaInfoList) {
        this.qaInfoList = qaInfoList;
    }

    public List<StudyVideoMapTopicBean> getRadioList() {
        return radioList;
    }

    public void setRadioList(List<StudyVideoMapTopicBean> radioList) {
        this.radioList = radioList;
    }

    public List<StudyVideoMapTopicBean> getWhetherList() {
        return whetherList;
    }

    public void setWhetherList(List<StudyVideoMapTopicBean> whetherList) {
        this.whetherList = whetherList;
    }

    public List<StudyVideoMapTopicBean> getCheckBoxList() {
        return checkBoxList;
    }

    public void setCheckBoxList(List<StudyVideoMapTopicBean> checkBoxList) {
        this.checkBoxList = checkBoxList;
    }

    public Map<String, List<StudyVideoMapOptionBean>> getOPTION() {
        return OPTION;
    }

    public void setOPTION(Map<String, List<StudyVideoMapOptionBean>> OPTION) {
        this.OPTION = OPTION;
    }
}
