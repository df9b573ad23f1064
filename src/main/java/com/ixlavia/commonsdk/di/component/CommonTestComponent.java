/*
 * Declares injecting a CommonTestActivity's dependencies; DaggerCommonTestComponent implements it.
 */
package com.ixlavia.commonsdk.di.component;

import com.ixlavia.commonsdk.mvp.ui.activity.CommonTestActivity;

public interface CommonTestComponent {
    void inject(CommonTestActivity activity);
}
