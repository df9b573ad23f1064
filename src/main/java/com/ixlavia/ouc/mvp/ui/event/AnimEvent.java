/*
 * Carries an int type code and the study flag; the one-argument constructor leaves the flag false.
 */
package com.ixlavia.ouc.mvp.ui.event;

public class AnimEvent {
    private int type;
    private boolean isJoinStudy;//是否参加学习

    public AnimEvent(int type) {
        this.type = type;
    }

    public AnimEvent(int type, boolean isJoinStudy) {
        this.type = type;
        this.isJoinStudy = isJoinStudy;
    }

    public int getType() {
        return type;
    }

    public boolean isJoinStudy() {
        return isJoinStudy;
    }

    public void setJoinStudy(boolean joinStudy) {
        isJoinStudy = joinStudy;
    }
}
