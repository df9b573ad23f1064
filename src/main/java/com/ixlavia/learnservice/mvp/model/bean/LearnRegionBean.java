/*
 * Root of the region tree, holding provinces and then their cities; getCitylist is null until the
 * list is filled.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

/** Provinces of assets/city.json. */
public class LearnRegionBean {
    private List<LearnProvinceBean> citylist;

    public List<LearnProvinceBean> getCitylist() {
        return citylist;
    }
}
