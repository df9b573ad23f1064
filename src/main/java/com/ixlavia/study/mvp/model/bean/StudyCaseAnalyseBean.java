/*
 * Wraps one StudyCaseBean under the name map, which is null until set.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyCaseAnalyseBean {
    private StudyCaseBean map;

    public StudyCaseBean getMap() {
        return map;
    }

    public void setMap(StudyCaseBean map) {
        this.map = map;
    }
}
