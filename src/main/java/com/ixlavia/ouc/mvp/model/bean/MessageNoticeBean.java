package com.ixlavia.ouc.mvp.model.bean;

/** A row of the message list: icon (drawable resource id), name and the kind of messages it opens. */
public class MessageNoticeBean {
    public static final int STUDY_NOTICE = 1;

    private final int icon;
    private final String name;
    private final int type;

    public MessageNoticeBean(int icon, String name, int type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
