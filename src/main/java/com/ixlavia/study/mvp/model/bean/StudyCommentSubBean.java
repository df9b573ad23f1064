/*
 * Wraps one nested reply in a single map field that holds a StudyCommentSubMapBean.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyCommentSubBean {
    private StudyCommentSubMapBean map;

    public StudyCommentSubMapBean getMap() {
        return map;
    }

    public void setMap(StudyCommentSubMapBean map) {
        this.map = map;
    }
}
