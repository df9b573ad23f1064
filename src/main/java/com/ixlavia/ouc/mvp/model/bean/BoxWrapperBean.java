/*
 * Maps the JSON key "list" to a list of ActiveBoxBean through Gson's SerializedName, with a plain
 * getter and setter; the list is null until filled.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoxWrapperBean {
    @SerializedName(value = "list")
    private List<ActiveBoxBean> mActiveBoxList;

    public List<ActiveBoxBean> getActiveBoxList() {
        return mActiveBoxList;
    }

    public void setActiveBoxList(List<ActiveBoxBean> activeBoxList) {
        mActiveBoxList = activeBoxList;
    }
}
