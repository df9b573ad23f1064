/*
 * Holds one int flag, fixed at construction and readable only through getFlag.
 */
package com.ixlavia.ouc.mvp.ui.event;

//改变学籍

public class StateSchoolRollEvent {

    private int flag;


    public StateSchoolRollEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

}
