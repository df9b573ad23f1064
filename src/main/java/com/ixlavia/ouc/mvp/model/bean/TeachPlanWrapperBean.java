/*
 * Holds the TeachPlanBean list Gson reads from the JSON array grantList; getAllTeachPlan returns
 * null when that key is absent.
 */
package com.ixlavia.ouc.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeachPlanWrapperBean {

    @SerializedName("grantList")
    private List<TeachPlanBean> mAllTeachPlan;

    public List<TeachPlanBean> getAllTeachPlan() {
        return mAllTeachPlan;
    }

    public void setAllTeachPlan(List<TeachPlanBean> mAllTeachPlan) {
        this.mAllTeachPlan = mAllTeachPlan;
    }
}
