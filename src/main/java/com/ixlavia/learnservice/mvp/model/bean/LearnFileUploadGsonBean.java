package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/** Reply of the upload server: one entry per uploaded file. */
public class LearnFileUploadGsonBean {
    private List<LearnFileUploadBean> resultList;

    public List<LearnFileUploadBean> getResultList() {
        return resultList;
    }
}
