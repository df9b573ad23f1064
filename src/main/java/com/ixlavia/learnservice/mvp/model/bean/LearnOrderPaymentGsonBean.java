/*
 * Holds payment orders; getList returns the stored list itself, or null if it was never filled.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/** The student's payment orders. */
public class LearnOrderPaymentGsonBean {
    private List<LearnOrderPaymentBean> list;

    public List<LearnOrderPaymentBean> getList() {
        return list;
    }
}
