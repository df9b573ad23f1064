/*
 * Holds three strings, id, name and flg, reached only through getters and setters. Every field
 * starts null, and no value is checked or converted here.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyChannelBean {
    private String id;
    private String name;
    private String flg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlg() {
        return flg;
    }

    public void setFlg(String flg) {
        this.flg = flg;
    }
}
