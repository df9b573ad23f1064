/*
 * Pairs a list of ImMemberBean entries with a total count; total is stored independently and is
 * not checked against the list size.
 */
package com.ixlavia.im.mvp.model.bean;

import java.util.List;

public class ImGroupMembersBean {
    private int total;
    private List<ImMemberBean> userPictureMessageList;

    public int getTotal() {
        return total;
    }

    public List<ImMemberBean> getUserPictureMessageList() {
        return userPictureMessageList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserPictureMessageList(List<ImMemberBean> userPictureMessageList) {
        this.userPictureMessageList = userPictureMessageList;
    }
}
