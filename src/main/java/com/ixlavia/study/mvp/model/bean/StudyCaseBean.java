/*
 * Holds four String values for a case, each with a getter and a setter that neither copy nor check
 * the value, so any of them can be null.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyCaseBean {
    /**
     * A reflection-based mapper uses field names as they stand, so renaming one changes the key it
     * maps to.
     */
    private String CASE_TITLE;
    private String CASE_CONTENT;
    private String CASE_QA;
    private String ACT_REQUIRE_MESSAGE;

    public String getCASE_TITLE() {
        return CASE_TITLE;
    }

    public void setCASE_TITLE(String CASE_TITLE) {
        this.CASE_TITLE = CASE_TITLE;
    }

    public String getCASE_CONTENT() {
        return CASE_CONTENT;
    }

    public void setCASE_CONTENT(String CASE_CONTENT) {
        this.CASE_CONTENT = CASE_CONTENT;
    }

    public String getCASE_QA() {
        return CASE_QA;
    }

    public void setCASE_QA(String CASE_QA) {
        this.CASE_QA = CASE_QA;
    }

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }
}
