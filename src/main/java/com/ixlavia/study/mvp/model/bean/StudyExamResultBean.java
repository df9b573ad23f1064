/*
 * Holds one value of StudyExamBean's RESULT map, which is found there by its string key. It stores
 * QASTORE_TYPE, SUBJECT_POINT, CATCH_POINT, RESULT_CONTENT and WORK_RESULT_ID as strings.
 * SUBJECT_POINT and CATCH_POINT must be parsed before any sum or comparison; for example, the
 * strings "5" and "10" compare wrongly as text. Any field can be null.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyExamResultBean {
    private String QASTORE_TYPE;
    private String SUBJECT_POINT;
    private String CATCH_POINT;
    private String RESULT_CONTENT;
    private String WORK_RESULT_ID;

    public String getQASTORE_TYPE() {
        return QASTORE_TYPE;
    }

    public void setQASTORE_TYPE(String QASTORE_TYPE) {
        this.QASTORE_TYPE = QASTORE_TYPE;
    }

    public String getSUBJECT_POINT() {
        return SUBJECT_POINT;
    }

    public void setSUBJECT_POINT(String SUBJECT_POINT) {
        this.SUBJECT_POINT = SUBJECT_POINT;
    }

    public String getCATCH_POINT() {
        return CATCH_POINT;
    }

    public void setCATCH_POINT(String CATCH_POINT) {
        this.CATCH_POINT = CATCH_POINT;
    }

    public String getRESULT_CONTENT() {
        return RESULT_CONTENT;
    }

    public void setRESULT_CONTENT(String RESULT_CONTENT) {
        this.RESULT_CONTENT = RESULT_CONTENT;
    }

    public String getWORK_RESULT_ID() {
        return WORK_RESULT_ID;
    }

    public void setWORK_RESULT_ID(String WORK_RESULT_ID) {
        this.WORK_RESULT_ID = WORK_RESULT_ID;
    }
}
