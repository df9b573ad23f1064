/*
 * Carries the online member list response, with a message and a RESULT string that decides
 * success.
 */
package com.ixlavia.live.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveStudyNumberAllBean {

    /**
     * Binds by field name to the key memberList, unlike MSG and RESULT.
     */
    private List<LiveStudyNumberBean> memberList;
    @SerializedName("MSG")
    private String msg;
    @SerializedName("RESULT")
    private String result;

    public List<LiveStudyNumberBean> getMemberList() {
        return memberList;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public boolean isSuccess() {
        // True only when RESULT is "0"; a null result makes this call throw NullPointerException.
        return result.equals("0");
    }

    public void setMemberList(List<LiveStudyNumberBean> memberList) {
        this.memberList = memberList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
