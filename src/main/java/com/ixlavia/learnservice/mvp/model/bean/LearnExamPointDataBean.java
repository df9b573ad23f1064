package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/** The student's chosen exam centres for a batch. */
public class LearnExamPointDataBean {
    private List<LearnExamPointBean> examPoint;

    public List<LearnExamPointBean> getExamPoint() {
        return examPoint;
    }
}
