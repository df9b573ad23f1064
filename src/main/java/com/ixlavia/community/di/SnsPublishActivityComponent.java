/*
 * Declares the injection entry point that fills a SnsPublishActivity's dependencies.
 */
package com.ixlavia.community.di;

import com.ixlavia.community.mvp.ui.activity.SnsPublishActivity;

public interface SnsPublishActivityComponent {
    void inject(SnsPublishActivity activity);
}
