/*
 * Wraps the upload results as resultList, one StudyFileUploadBean per file. The list is null until
 * set.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyFileUploadGsonBean {
    private List<StudyFileUploadBean> resultList;

    public List<StudyFileUploadBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<StudyFileUploadBean> resultList) {
        this.resultList = resultList;
    }
}
