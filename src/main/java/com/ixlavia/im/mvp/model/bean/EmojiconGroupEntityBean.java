/*
 * Groups a list of emoji entries with the group's icon, name and entry type. The two-argument
 * constructor defaults type to NORMAL, while the no-argument constructor leaves every field unset,
 * so type stays null until setType is called.
 */
package com.ixlavia.im.mvp.model.bean;

import java.util.List;

/**
 * 表情实体类
 */
public class EmojiconGroupEntityBean {
    private List<EmojiconBean> emojiconList;
    private int icon;
    private String name;
    private EmojiconBean.Type type;

    public EmojiconGroupEntityBean() {}

    public EmojiconGroupEntityBean(int icon, List<EmojiconBean> emojiconList) {
        this.icon = icon;
        this.emojiconList = emojiconList;
        this.type = EmojiconBean.Type.NORMAL;
    }

    /**
     * The type is stored as given, including null.
     */
    public EmojiconGroupEntityBean(int icon, List<EmojiconBean> emojiconList, EmojiconBean.Type type) {
        this.icon = icon;
        this.emojiconList = emojiconList;
        this.type = type;
    }

    public List<EmojiconBean> getEmojiconList() {
        return emojiconList;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public EmojiconBean.Type getType(){return type;}

    public void setEmojiconList(List<EmojiconBean> emojiconList) {
        this.emojiconList = emojiconList;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(EmojiconBean.Type type){this.type = type;}
}
