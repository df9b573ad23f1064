/*
 * Wraps a status reply made of two strings, a nested CheckStateSonBean holding the detail fields,
 * and a preread flag.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class CheckStateBean {

    private String charge;
    private String type;
    /**
     * content stays null until setContent is called, so check it for null before calling any
     * getter on it.
     */
    private CheckStateSonBean content;
    private boolean isPreread;

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CheckStateSonBean getContent() {
        return content;
    }

    public void setContent(CheckStateSonBean content) {
        this.content = content;
    }

    /**
     * The accessors follow the isX/setX boolean pattern, so the property is named preread while
     * the field is named isPreread.
     */
    public boolean isPreread() {
        return isPreread;
    }

    public void setPreread(boolean preread) {
        isPreread = preread;
    }

}
