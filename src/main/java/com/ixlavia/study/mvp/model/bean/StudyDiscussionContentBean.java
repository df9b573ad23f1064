/*
 * Holds a discussion's main post, FORUMINFO, plus three count fields kept as strings. It is
 * reached through StudyDiscussionBean.getForumInfo(), so the post sits two levels deep and each
 * level needs a null check. The counts are not derived from any list here; they are stored as
 * received.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyDiscussionContentBean {
    private StudyDiscussionSubBean FORUMINFO;
    private String FORUM_COUNT;
    private String MY_COUNT;
    private String MY_REPLAY_COUNT;

    public StudyDiscussionSubBean getFORUMINFO() {
        return FORUMINFO;
    }

    public void setFORUMINFO(StudyDiscussionSubBean FORUMINFO) {
        this.FORUMINFO = FORUMINFO;
    }

    public String getFORUM_COUNT() {
        return FORUM_COUNT;
    }

    public void setFORUM_COUNT(String FORUM_COUNT) {
        this.FORUM_COUNT = FORUM_COUNT;
    }

    public String getMY_COUNT() {
        return MY_COUNT;
    }

    public void setMY_COUNT(String MY_COUNT) {
        this.MY_COUNT = MY_COUNT;
    }

    public String getMY_REPLAY_COUNT() {
        return MY_REPLAY_COUNT;
    }

    public void setMY_REPLAY_COUNT(String MY_REPLAY_COUNT) {
        this.MY_REPLAY_COUNT = MY_REPLAY_COUNT;
    }
}
