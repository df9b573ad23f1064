/*
 * Wrapper holding one list of StudyShareResoureBean under dataList, which stays null until
 * setDataList is called.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyShareResoureGsonBean {
    private List<StudyShareResoureBean> dataList;

    public List<StudyShareResoureBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<StudyShareResoureBean> dataList) {
        this.dataList = dataList;
    }
}
