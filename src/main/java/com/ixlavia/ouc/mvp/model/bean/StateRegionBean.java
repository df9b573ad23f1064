/*
 * Wraps one list of StateProvinceBean under citylist, the level above StateProvinceBean's own
 * list.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class StateRegionBean {

    private List<StateProvinceBean> citylist;

    public List<StateProvinceBean> getCitylist() {
        return citylist;
    }

    public void setCitylist(List<StateProvinceBean> citylist) {
        this.citylist = citylist;
    }


}
