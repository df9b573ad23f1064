/*
 * Outer wrapper whose single map field leads to StudyMyCaseAnalysisListBean and, through it, to
 * the reply list.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyMyCaseAnalysisGsonBean {
    private StudyMyCaseAnalysisListBean map;

    public StudyMyCaseAnalysisListBean getMap() {
        return map;
    }

    public void setMap(StudyMyCaseAnalysisListBean map) {
        this.map = map;
    }
}
