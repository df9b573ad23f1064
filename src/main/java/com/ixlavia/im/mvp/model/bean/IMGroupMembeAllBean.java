/*
 * Pairs a list of ImMemberBean group members with a total count, the same shape as
 * ImGroupMembersBean; total is set apart from the list.
 */
package com.ixlavia.im.mvp.model.bean;

import java.util.List;

public class IMGroupMembeAllBean {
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
