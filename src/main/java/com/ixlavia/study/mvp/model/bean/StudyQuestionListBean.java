/*
 * Wraps one question, whose fields sit in the StudyQuestionMapBean held by map.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyQuestionListBean {
    private StudyQuestionMapBean map;

    public StudyQuestionMapBean getMap() {
        return map;
    }

    public void setMap(StudyQuestionMapBean map) {
        this.map = map;
    }
}
