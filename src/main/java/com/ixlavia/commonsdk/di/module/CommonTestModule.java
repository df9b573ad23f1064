/*
 * Holds the activity's view so it can be supplied to the presenter, and maps the concrete
 * CommonTestModel to its contract type by returning it unchanged.
 */
package com.ixlavia.commonsdk.di.module;

import com.ixlavia.commonsdk.mvp.contract.CommonTestContract;
import com.ixlavia.commonsdk.mvp.model.CommonTestModel;

public class CommonTestModule {
    private CommonTestContract.View view;

    /**
     * 构建CommonTestModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommonTestModule(CommonTestContract.View view) {
        this.view = view;
    }

    CommonTestContract.View provideCommonTestView() {
        return this.view;
    }

    CommonTestContract.Model provideCommonTestModel(CommonTestModel model) {
        return model;
    }


}
