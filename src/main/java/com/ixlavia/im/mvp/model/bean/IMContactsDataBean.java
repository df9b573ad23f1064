/*
 * Pairs a contact list with a total count; total is set separately and is not derived from the
 * list, so the two can differ.
 */
package com.ixlavia.im.mvp.model.bean;

import java.util.List;

/**
 * 通讯录 联系人列表
 */
public class IMContactsDataBean {
    private int total;
    private List<IMContactsBean> userPictureMessageList;

    public int getTotal() {
        return total;
    }

    public List<IMContactsBean> getUserPictureMessageList() {
        return userPictureMessageList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserPictureMessageList(List<IMContactsBean> userPictureMessageList) {
        this.userPictureMessageList = userPictureMessageList;
    }
}
