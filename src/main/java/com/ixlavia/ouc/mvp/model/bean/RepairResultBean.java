/*
 * Maps two result strings from JSON keys RECRESULT and REPAIRRESULT through Gson @SerializedName,
 * with plain accessors and no logic.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class RepairResultBean {

    /**
     * Gson fills this field from the key, not from the field name, so only a change to the key
     * string alters the mapping.
     */
    @SerializedName(value = "RECRESULT")
    private String mRecResult;

    @SerializedName(value = "REPAIRRESULT")
    private String mRepairResult;

    public String getRecResult() {
        return mRecResult;
    }

    public String getRepairResult() {
        return mRepairResult;
    }

    public void setRecResult(String mRecResult) {
        this.mRecResult = mRecResult;
    }

    public void setRepairResult(String mRepairResult) {
        this.mRepairResult = mRepairResult;
    }
}
