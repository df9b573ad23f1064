/*
 * Holds one page of course comments. allDynaList holds the entries, each wrapped in a map object.
 * pages is kept as a string, so any numeric use needs parsing and a null check first.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyCourseCommentBean {
    private List<StudyCourseCommentItemBean> allDynaList;
    private String pages;

    public List<StudyCourseCommentItemBean> getAllDynaList() {
        return allDynaList;
    }

    public void setAllDynaList(List<StudyCourseCommentItemBean> allDynaList) {
        this.allDynaList = allDynaList;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }
}
