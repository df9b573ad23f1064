/*
 * Holds the payload of NewActiveBean: a list of NewActiveMineBean, a list of NewActiveRecentBean
 * and a separate count.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class NewActiveContentBean {
    private List<NewActiveMineBean> myAct;
    /**
     * Stored apart from myAct and never derived from it, so it can differ from myAct.size(),
     * including a nonzero count beside a null list.
     */
    private int myActSize;
    private List<NewActiveRecentBean> recentAct;

    public List<NewActiveMineBean> getMyAct() {
        return myAct;
    }

    public int getMyActSize() {
        return myActSize;
    }

    public List<NewActiveRecentBean> getRecentAct() {
        return recentAct;
    }

    /**
     * Stores the list reference as given, so later edits to the caller's list show through
     * getMyAct.
     */
    public void setMyAct(List<NewActiveMineBean> myAct) {
        this.myAct = myAct;
    }

    public void setMyActSize(int myActSize) {
        this.myActSize = myActSize;
    }

    public void setRecentAct(List<NewActiveRecentBean> recentAct) {
        this.recentAct = recentAct;
    }
}
