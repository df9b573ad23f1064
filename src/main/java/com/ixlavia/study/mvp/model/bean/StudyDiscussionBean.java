/*
 * Wraps the discussion content in a single forumInfo field that holds a
 * StudyDiscussionContentBean.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyDiscussionBean {
    private StudyDiscussionContentBean forumInfo;

    public StudyDiscussionContentBean getForumInfo() {
        return forumInfo;
    }

    public void setForumInfo(StudyDiscussionContentBean forumInfo) {
        this.forumInfo = forumInfo;
    }
}
