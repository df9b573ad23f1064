/*
 * Wraps a StudyCaseEssenceListBean under the name map, which is null until set.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyCaseEssenceGsonBean {
    private StudyCaseEssenceListBean map;

    public StudyCaseEssenceListBean getMap() {
        return map;
    }

    public void setMap(StudyCaseEssenceListBean map) {
        this.map = map;
    }
}
