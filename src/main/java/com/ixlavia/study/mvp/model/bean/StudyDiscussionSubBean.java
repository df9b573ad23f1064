/*
 * Holds one discussion post: FORUM_TITLE, FORUM_CONTENT, ACT_REQUIRE_MESSAGE, and five further
 * values kept as strings. No field is parsed or checked here. Values such as MAIN_WORD_COUNT,
 * MAIN_COUNT, LAYER_COUNT and NEED_POINT must be converted before any numeric comparison; for
 * example, the string "10" compares as text, not as a number. Any field can be null when it was
 * never set.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyDiscussionSubBean {
    private String FORUM_TITLE;
    private String FORUM_CONTENT;
    private String ACT_REQUIRE_MESSAGE;
    private String MAIN_WORD_COUNT;
    private String MAIN_COUNT;
    private String LAYER_COUNT;
    /**
     * NEED_TYPE_CODE and NEED_POINT also appear on StudyEboardActBean, so code that compares them
     * across the two classes works with the same string form.
     */
    private String NEED_TYPE_CODE;
    private String NEED_POINT;

    public String getFORUM_TITLE() {
        return FORUM_TITLE;
    }

    public void setFORUM_TITLE(String FORUM_TITLE) {
        this.FORUM_TITLE = FORUM_TITLE;
    }

    public String getFORUM_CONTENT() {
        return FORUM_CONTENT;
    }

    public void setFORUM_CONTENT(String FORUM_CONTENT) {
        this.FORUM_CONTENT = FORUM_CONTENT;
    }

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }

    public String getMAIN_WORD_COUNT() {
        return MAIN_WORD_COUNT;
    }

    public void setMAIN_WORD_COUNT(String MAIN_WORD_COUNT) {
        this.MAIN_WORD_COUNT = MAIN_WORD_COUNT;
    }

    public String getMAIN_COUNT() {
        return MAIN_COUNT;
    }

    public void setMAIN_COUNT(String MAIN_COUNT) {
        this.MAIN_COUNT = MAIN_COUNT;
    }

    public String getLAYER_COUNT() {
        return LAYER_COUNT;
    }

    public void setLAYER_COUNT(String LAYER_COUNT) {
        this.LAYER_COUNT = LAYER_COUNT;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }
}
