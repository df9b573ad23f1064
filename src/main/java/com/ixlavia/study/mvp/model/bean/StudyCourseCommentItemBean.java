/*
 * Wraps one course comment in a single map field that holds a StudyCourseCommentSubBean.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyCourseCommentItemBean {
    private StudyCourseCommentSubBean map;

    public StudyCourseCommentSubBean getMap() {
        return map;
    }

    public void setMap(StudyCourseCommentSubBean map) {
        this.map = map;
    }
}
