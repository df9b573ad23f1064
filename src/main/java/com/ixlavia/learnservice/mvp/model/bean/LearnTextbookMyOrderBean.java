/*
 * Holds textbook orders; getOrderList returns the stored list itself, or null if it was never
 * filled.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/** The student's textbook orders. */
public class LearnTextbookMyOrderBean {
    private List<LearnTextbookOrderBean> orderList;

    public List<LearnTextbookOrderBean> getOrderList() {
        return orderList;
    }
}
