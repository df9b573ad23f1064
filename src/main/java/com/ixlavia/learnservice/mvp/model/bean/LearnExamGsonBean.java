/*
 * Wraps the infos list, which has no initializer, so getInfos returns null until the field is
 * filled.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/** The student's exam batches. */
public class LearnExamGsonBean {
    private List<LearnExamBean> infos;

    public List<LearnExamBean> getInfos() {
        return infos;
    }
}
