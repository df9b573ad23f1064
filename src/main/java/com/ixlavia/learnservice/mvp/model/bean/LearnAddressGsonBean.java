/*
 * Wraps a list of LearnAddressDataBean records with one list-level allowUpdate flag; each record
 * also has its own allowUpdate, and nothing here copies one into the other.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

public class LearnAddressGsonBean {
    private List<LearnAddressDataBean> addressList;
    private boolean allowUpdate;


    public List<LearnAddressDataBean> getAddressList() {
        return addressList;
    }

    public boolean isAllowUpdate() {
        return allowUpdate;
    }

    public void setAddressList(List<LearnAddressDataBean> addressList) {
        this.addressList = addressList;
    }

    public void setAllowUpdate(boolean allowUpdate) {
        this.allowUpdate = allowUpdate;
    }


}
