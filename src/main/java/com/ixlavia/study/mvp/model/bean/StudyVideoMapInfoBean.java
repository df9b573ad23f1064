/*
 * Wraps one StudyVideoInfoBean under the field map; StudyVideoParentInfoBean holds a list of
 * these.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyVideoMapInfoBean {
    private StudyVideoInfoBean map;

    public StudyVideoInfoBean getMap() {
        return map;
    }

    public void setMap(StudyVideoInfoBean map) {
        this.map = map;
    }
}
