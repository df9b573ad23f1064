/*
 * Carries two string ids, msgId and IMId, in a simple holder whose setters store values unchecked.
 */
package com.ixlavia.ouc.mvp.model.bean;

public class ActiveDetailBody {

    private String msgId;
    private String IMId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getIMId() {
        return IMId;
    }

    public void setIMId(String IMId) {
        this.IMId = IMId;
    }
}
