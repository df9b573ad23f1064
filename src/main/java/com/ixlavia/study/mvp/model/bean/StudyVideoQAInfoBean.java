/*
 * Holds a single QASTORE_ID string; StudyVideoParentBean keeps a list of these in qaInfoList.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyVideoQAInfoBean {
    private String QASTORE_ID;

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }
}
