package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/** One page of the student's questions; yesSolve is the total count, as text. */
public class LearnQuestionDataBean {
    private String yesSolve;
    private PageInfo pageInfo;

    public String getYesSolve() {
        return yesSolve;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public static class PageInfo {
        private List<LearnQuestionContentBean> content;

        public List<LearnQuestionContentBean> getContent() {
            return content;
        }
    }
}
