/*
 * Wraps one questionnaire option in its nested MapBean. The MapBean holds the option's own id, a
 * VOTE_SUBJECT_ID, its text, a percentage string and a checked flag.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyQuestionNairesOptBean {
    private StudyQuestionNairesOptBean.MapBean map;

    public StudyQuestionNairesOptBean.MapBean getMap() {
        return map;
    }

    public void setMap(StudyQuestionNairesOptBean.MapBean map) {
        this.map = map;
    }

    /**
     * Static, so it can be created without an outer instance; the outer bean only points to it
     * through map.
     */
    public static class MapBean {
        private String VOTE_RESULT_ID;
        private String VOTE_SUBJECT_ID;
        private String RESULT_CONTENT;
        /**
         * Kept as text, so any arithmetic needs parsing by the caller.
         */
        private String PERCENTAGE;
        /**
         * The only non-string field; it is false until set, so an option starts unchecked when its
         * data carries no checked value.
         */
        private boolean checked;

        public String getVOTE_RESULT_ID() {
            return VOTE_RESULT_ID;
        }

        public void setVOTE_RESULT_ID(String VOTE_RESULT_ID) {
            this.VOTE_RESULT_ID = VOTE_RESULT_ID;
        }

        public String getVOTE_SUBJECT_ID() {
            return VOTE_SUBJECT_ID;
        }

        public void setVOTE_SUBJECT_ID(String VOTE_SUBJECT_ID) {
            this.VOTE_SUBJECT_ID = VOTE_SUBJECT_ID;
        }

        public String getRESULT_CONTENT() {
            return RESULT_CONTENT;
        }

        public void setRESULT_CONTENT(String RESULT_CONTENT) {
            this.RESULT_CONTENT = RESULT_CONTENT;
        }

        public String getPERCENTAGE() {
            return PERCENTAGE;
        }

        public void setPERCENTAGE(String PERCENTAGE) {
            this.PERCENTAGE = PERCENTAGE;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
