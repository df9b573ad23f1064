/*
 * Holds a result list of StudyActCompletionBean entries; the getter returns the stored list
 * itself, null until set.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyProgressBean {
    private List<StudyActCompletionBean> resultList;

    public List<StudyActCompletionBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<StudyActCompletionBean> resultList) {
        this.resultList = resultList;
    }
}
