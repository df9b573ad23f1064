/*
 * Holds one page of questions: a page count kept as a string, and RESULT_LIST, whose entries each
 * wrap a question in a nested map bean.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyQuestionGsonBean {
    private String pages;
    private List<StudyQuestionListBean> RESULT_LIST;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<StudyQuestionListBean> getRESULT_LIST() {
        return RESULT_LIST;
    }

    public void setRESULT_LIST(List<StudyQuestionListBean> RESULT_LIST) {
        this.RESULT_LIST = RESULT_LIST;
    }
}
