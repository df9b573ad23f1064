package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/** Classmates taking the same exam course. */
public class LearnClassmateListBean {
    private List<LearnClassmateBean> list;

    public List<LearnClassmateBean> getList() {
        return list;
    }
}
