/*
 * Wraps one questionnaire topic in its nested MapBean, which holds the topic id, a SUBJECT_TYPE
 * string and the title, all as strings with no checks.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyQuestionNairesTopicBean {
    private StudyQuestionNairesTopicBean.MapBean map;

    public StudyQuestionNairesTopicBean.MapBean getMap() {
        return map;
    }

    public void setMap(StudyQuestionNairesTopicBean.MapBean map) {
        this.map = map;
    }

    public static class MapBean {
        /**
         * Options carry a field of this same name in their own MapBean.
         */
        private String VOTE_SUBJECT_ID;
        /**
         * The type arrives as a plain string, and nothing here limits its values.
         */
        private String SUBJECT_TYPE;
        private String SUBJECT_TITLE;

        public String getVOTE_SUBJECT_ID() {
            return VOTE_SUBJECT_ID;
        }

        public void setVOTE_SUBJECT_ID(String VOTE_SUBJECT_ID) {
            this.VOTE_SUBJECT_ID = VOTE_SUBJECT_ID;
        }

        public String getSUBJECT_TYPE() {
            return SUBJECT_TYPE;
        }

        public void setSUBJECT_TYPE(String SUBJECT_TYPE) {
            this.SUBJECT_TYPE = SUBJECT_TYPE;
        }

        public String getSUBJECT_TITLE() {
            return SUBJECT_TITLE;
        }

        public void setSUBJECT_TITLE(String SUBJECT_TITLE) {
            this.SUBJECT_TITLE = SUBJECT_TITLE;
        }
    }
}
