/*
 * Holds fifteen string fields with getters and setters and no logic of its own. It is nested
 * inside StudySubjectBean and StudyTopicInfoMapBean, whose parcel code writes and reads it with
 * Gson. Gson uses the field names as written for the JSON keys, so renaming a field changes the
 * key expected when reading.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyTopicInfoBean {
    /**
     * Identifier-style values are strings too; nothing here converts or compares them.
     */
    private String QASTORE_ID;
    private String QASTORE_TYPE;
    private String QASTORE_CONTENT;
    /**
     * QASTORE_ANS and QASTORE_ANS_TEMP are separate fields, so setting one never changes the
     * other. The option MapBean classes each carry their own QASTORE_ANS, unconnected to this one.
     */
    private String QASTORE_ANS;
    private String QASTORE_ANS_TEMP;
    private String ANS_ANALYZE;
    private String SUBJECT_POINT;
    /**
     * Stored as text, so sorting by it without parsing orders lexically: "10" sorts before "9".
     */
    private String ORDER_NO;
    private String CLASSIFIED_ID;
    private String WORK_CLASSIFIED_ID;
    private String WORK_RESULT_ID;
    private String WORK_USER_ID;
    /**
     * A String rather than a boolean, so any flag test is a string comparison made by the caller,
     * who also has to allow for null.
     */
    private String WRONGFLG;
    private String CATCH_POINT;
    private String RESULT_CONTENT;

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }

    public String getQASTORE_TYPE() {
        return QASTORE_TYPE;
    }

    public void setQASTORE_TYPE(String QASTORE_TYPE) {
        this.QASTORE_TYPE = QASTORE_TYPE;
    }

    public String getQASTORE_CONTENT() {
        return QASTORE_CONTENT;
    }

    public void setQASTORE_CONTENT(String QASTORE_CONTENT) {
        this.QASTORE_CONTENT = QASTORE_CONTENT;
    }

    public String getQASTORE_ANS() {
        return QASTORE_ANS;
    }

    public void setQASTORE_ANS(String QASTORE_ANS) {
        this.QASTORE_ANS = QASTORE_ANS;
    }

    public String getQASTORE_ANS_TEMP() {
        return QASTORE_ANS_TEMP;
    }

    public void setQASTORE_ANS_TEMP(String QASTORE_ANS_TEMP) {
        this.QASTORE_ANS_TEMP = QASTORE_ANS_TEMP;
    }

    public String getANS_ANALYZE() {
        return ANS_ANALYZE;
    }

    public void setANS_ANALYZE(String ANS_ANALYZE) {
        this.ANS_ANALYZE = ANS_ANALYZE;
    }

    public String getSUBJECT_POINT() {
        return SUBJECT_POINT;
    }

    public void setSUBJECT_POINT(String SUBJECT_POINT) {
        this.SUBJECT_POINT = SUBJECT_POINT;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getCLASSIFIED_ID() {
        return CLASSIFIED_ID;
    }

    public void setCLASSIFIED_ID(String CLASSIFIED_ID) {
        this.CLASSIFIED_ID = CLASSIFIED_ID;
    }

    public String getWORK_CLASSIFIED_ID() {
        return WORK_CLASSIFIED_ID;
    }

    public void setWORK_CLASSIFIED_ID(String WORK_CLASSIFIED_ID) {
        this.WORK_CLASSIFIED_ID = WORK_CLASSIFIED_ID;
    }

    public String getWORK_RESULT_ID() {
        return WORK_RESULT_ID;
    }

    public void setWORK_RESULT_ID(String WORK_RESULT_ID) {
        this.WORK_RESULT_ID = WORK_RESULT_ID;
    }

    public String getWORK_USER_ID() {
        return WORK_USER_ID;
    }

    public void setWORK_USER_ID(String WORK_USER_ID) {
        this.WORK_USER_ID = WORK_USER_ID;
    }

    public String getWRONGFLG() {
        return WRONGFLG;
    }

    public void setWRONGFLG(String WRONGFLG) {
        this.WRONGFLG = WRONGFLG;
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
}
