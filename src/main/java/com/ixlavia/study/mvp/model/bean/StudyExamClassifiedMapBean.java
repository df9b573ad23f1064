/*
 * Wraps one classified entry as map, whose MapBean carries only CLASSIFIED_ID. The id is read as
 * getMap().getCLASSIFIED_ID(), and map may be null when it was never set. These entries fill
 * StudyExamBean's CLASSIFIED list.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyExamClassifiedMapBean {
    private StudyExamClassifiedMapBean.MapBean map;

    public StudyExamClassifiedMapBean.MapBean getMap() {
        return map;
    }

    public void setMap(StudyExamClassifiedMapBean.MapBean map) {
        this.map = map;
    }

    public static class MapBean {
        private String CLASSIFIED_ID;

        public String getCLASSIFIED_ID() {
            return CLASSIFIED_ID;
        }

        public void setCLASSIFIED_ID(String CLASSIFIED_ID) {
            this.CLASSIFIED_ID = CLASSIFIED_ID;
        }
    }
}
