/*
 * Carries a single mute flag, which is false until set.
 */
package com.ixlavia.im.mvp.model.bean;

public class MuteBean {

    private boolean isMute;

    public boolean isIsMute() {
        return isMute;
    }

    public void setIsMute(boolean isMute) {
        this.isMute = isMute;
    }
}
