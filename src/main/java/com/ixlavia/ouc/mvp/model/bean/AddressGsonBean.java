/*
 * Groups a list of AddressDataBean entries with one allowUpdate flag for the whole list; this flag
 * is stored apart from each entry's own allowUpdate field.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class AddressGsonBean {

    private boolean allowUpdate;
    private List<AddressDataBean> addressList;

    public boolean isAllowUpdate() {
        return allowUpdate;
    }

    public void setAllowUpdate(boolean allowUpdate) {
        this.allowUpdate = allowUpdate;
    }

    public List<AddressDataBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressDataBean> addressList) {
        this.addressList = addressList;
    }
}
