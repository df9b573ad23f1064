package com.ixlavia.im.mvp.model.bean;

import java.util.List;

/** One page of chat history. */
public class IMChatRecordDataBean {
    private List<ChatRecordBean> content;

    public List<ChatRecordBean> getContent() {
        return content;
    }
}
