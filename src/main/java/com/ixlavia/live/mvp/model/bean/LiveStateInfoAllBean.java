/*
 * Carries the tutoring room list response: paging counters, the room entries, a message, and a
 * RESULT string that decides success.
 */
package com.ixlavia.live.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveStateInfoAllBean {

    @SerializedName("COUNT")
    private int mCount;
    @SerializedName("CURRENT")
    private int mCurrent;
    private List<LiveStateInfoBean> list;
    @SerializedName("MSG")
    private String mMsg;
    @SerializedName("PAGECOUNT")
    private int mPageCount;
    @SerializedName("RESULT")
    private String mResult;

    public int getCount() {
        return mCount;
    }

    public int getCurrent() {
        return mCurrent;
    }

    public List<LiveStateInfoBean> getList() {
        return list;
    }

    public String getMsg() {
        return mMsg;
    }

    public int getPageCount() {
        return mPageCount;
    }

    public String getResult() {
        return mResult;
    }

    //返回直播数据是否请求成功
    public boolean isSuccess() {
        // Success means RESULT equals "0"; a response without RESULT leaves mResult null, and this
        // call then throws NullPointerException.
        return mResult.equals("0");
    }

    public void setCount(int count) {
        mCount = count;
    }

    public void setCurrent(int current) {
        mCurrent = current;
    }

    public void setList(List<LiveStateInfoBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
    }

    public void setResult(String result) {
        mResult = result;
    }

}
