/*
 * Stores the group-data view passed to its constructor. asModel returns the IMGroupDataModel
 * unchanged as GroupDataContract.Model.
 */
package com.ixlavia.im.injection.chat;

import com.ixlavia.im.mvp.contract.GroupDataContract;
import com.ixlavia.im.mvp.model.IMGroupDataModel;

public class IMGroupDataViewModule {

    private GroupDataContract.View2 view;

    /**
     * 构建IMGroupDataViewModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IMGroupDataViewModule(GroupDataContract.View2 view) {
        this.view = view;
    }

    GroupDataContract.Model asModel(IMGroupDataModel model) {
        return model;
    }

    /**
     * Declared public, so code outside this package can also read the stored view. It returns
     * whatever the constructor received, including null.
     */
    public GroupDataContract.View2 getView() {
        return this.view;
    }
}
