/*
 * Carries a queue number as a string, set at construction and replaceable through its setter.
 */
package com.ixlavia.customer.mvp.ui.event;

public class KfHandlerQueuenumEvent {
    private String queueNum;

    public KfHandlerQueuenumEvent(String queueNum) {
        this.queueNum = queueNum;
    }

    public String getQueueNum() {
        return queueNum;
    }

    public void setQueueNum(String queueNum) {
        this.queueNum = queueNum;
    }
}
