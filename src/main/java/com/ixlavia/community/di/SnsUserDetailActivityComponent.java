/*
 * Declares the injection entry point that fills a SnsUserDetailActivity's dependencies.
 */
package com.ixlavia.community.di;

import com.ixlavia.community.mvp.ui.activity.SnsUserDetailActivity;

public interface SnsUserDetailActivityComponent {
    void inject(SnsUserDetailActivity activity);
}
