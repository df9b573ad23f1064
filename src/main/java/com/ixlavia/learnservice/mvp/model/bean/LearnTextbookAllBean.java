/*
 * Holds all terms of textbooks together with an int marker for unfinished orders.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

public class LearnTextbookAllBean {
    /**
     * 是否有待收货订单
     */
    private int unfinishedOrder;
    private List<LearnTextbookTermBean> termList;


    /**
     * Returns 0 until a value is set, the same as an explicit 0.
     */
    public int getUnfinishedOrder() {
        return unfinishedOrder;
    }

    public void setUnfinishedOrder(int unfinishedOrder) {
        this.unfinishedOrder = unfinishedOrder;
    }

    public List<LearnTextbookTermBean> getTermList() {
        return termList;
    }

    public void setTermList(List<LearnTextbookTermBean> termList) {
        this.termList = termList;
    }
}
