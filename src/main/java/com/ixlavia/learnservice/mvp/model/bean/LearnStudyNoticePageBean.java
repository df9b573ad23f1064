package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/** One page of study notices; totalPages comes as text. */
public class LearnStudyNoticePageBean {
    private List<LearnStudyNoticeContentBean> content;
    private String totalPages;

    public List<LearnStudyNoticeContentBean> getContent() {
        return content;
    }

    public String getTotalPages() {
        return totalPages;
    }
}
