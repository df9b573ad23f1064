/*
 * Nests the centre list two levels down, under pageInfo and then content. Either getter returns
 * null if its field was never filled, so callers check both.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/** One page of exam centres. */
public class LearnPointInfoDataBean {
    private PageInfo pageInfo;

    public PageInfo getPageInfo() {
        return pageInfo;
    }
    public static class PageInfo {
        private List<LearnPointContentBean> content;

        public List<LearnPointContentBean> getContent() {
            return content;
        }
    }
}
