/*
 * Contract for a component that injects dependencies into an SnsWeiboDetailActivity.
 */
package com.ixlavia.community.di;

import com.ixlavia.community.mvp.ui.activity.SnsWeiboDetailActivity;

public interface SnsWeiboDetailActivityInjector {

    void inject(SnsWeiboDetailActivity activity);
}
