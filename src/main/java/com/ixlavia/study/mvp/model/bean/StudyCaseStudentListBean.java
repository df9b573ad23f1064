/*
 * Wraps a list of StudyCaseStudentBean entries in its one field, dataList, which stays null until
 * it is set.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyCaseStudentListBean {
    private List<StudyCaseStudentBean> dataList;

    public List<StudyCaseStudentBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<StudyCaseStudentBean> dataList) {
        this.dataList = dataList;
    }
}
