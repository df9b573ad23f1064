/*
 * Holds the eliteList of StudyCaseEssenceBean; the getter and setter pass the same List object
 * through, and it is null until set.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyCaseEssenceListBean {
    private List<StudyCaseEssenceBean> eliteList;

    public List<StudyCaseEssenceBean> getEliteList() {
        return eliteList;
    }

    public void setEliteList(List<StudyCaseEssenceBean> eliteList) {
        this.eliteList = eliteList;
    }
}
