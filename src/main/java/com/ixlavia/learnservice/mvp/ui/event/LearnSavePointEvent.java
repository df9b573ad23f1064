/*
 * Pairs a LearnPointContentBean with an exam type string so both travel together as one object;
 * both fields are stored as given and can be replaced through the setters.
 */
package com.ixlavia.learnservice.mvp.ui.event;

import com.ixlavia.learnservice.mvp.model.bean.LearnPointContentBean;

public class LearnSavePointEvent {
    private LearnPointContentBean contentBean;
    private String EXAM_TYPE;

    public LearnSavePointEvent(LearnPointContentBean contentBean, String EXAM_TYPE) {
        this.contentBean = contentBean;
        this.EXAM_TYPE = EXAM_TYPE;
    }

    public LearnPointContentBean getContentBean() {
        return contentBean;
    }

    public String getEXAM_TYPE() {
        return EXAM_TYPE;
    }

    public void setContentBean(LearnPointContentBean contentBean) {
        this.contentBean = contentBean;
    }

    public void setEXAM_TYPE(String EXAM_TYPE) {
        this.EXAM_TYPE = EXAM_TYPE;
    }
}
