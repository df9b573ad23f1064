/*
 * Wraps one StudyVideoTopicBean under map; StudyVideoParentBean keeps three lists of these.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyVideoMapTopicBean {
    private StudyVideoTopicBean map;

    public StudyVideoTopicBean getMap() {
        return map;
    }

    public void setMap(StudyVideoTopicBean map) {
        this.map = map;
    }
}
