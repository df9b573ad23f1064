package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/** Reply of the materials server: the revision materials of a course. */
public class LearnStudyMaterBean {
    private List<LearnStudyMaterDataBean> dataList;

    public List<LearnStudyMaterDataBean> getDataList() {
        return dataList;
    }
}
