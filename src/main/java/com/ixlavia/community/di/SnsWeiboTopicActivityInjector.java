/*
 * Contract for a component that injects dependencies into an SnsWeiboTopicActivity.
 */
package com.ixlavia.community.di;

import com.ixlavia.community.mvp.ui.activity.SnsWeiboTopicActivity;

public interface SnsWeiboTopicActivityInjector {

    void inject(SnsWeiboTopicActivity activity);
}
