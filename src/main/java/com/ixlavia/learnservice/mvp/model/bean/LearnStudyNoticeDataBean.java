/*
 * Groups one page of notices with a map of info types and an unread count, all behind plain
 * accessors.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.Map;

public class LearnStudyNoticeDataBean {

    private LearnStudyNoticePageBean pageInfo;
    /**
     * The map is stored and returned by reference, so changes a caller makes show up in this bean.
     */
    private Map<String,String> infoTypeMap;
    /**
     * Kept as text, so callers must parse it before using it as a number.
     */
    private String unreadCount;

    public Map<String, String> getInfoTypeMap() {
        return infoTypeMap;
    }

    public LearnStudyNoticePageBean getPageInfo() {
        return pageInfo;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setInfoTypeMap(Map<String, String> infoTypeMap) {
        this.infoTypeMap = infoTypeMap;
    }

    public void setPageInfo(LearnStudyNoticePageBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }
}
