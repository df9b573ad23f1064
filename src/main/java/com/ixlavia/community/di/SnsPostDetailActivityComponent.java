/*
 * Declares the injection entry point that fills a SnsPostDetailActivity's dependencies.
 */
package com.ixlavia.community.di;

import com.ixlavia.community.mvp.ui.activity.SnsPostDetailActivity;

public interface SnsPostDetailActivityComponent {
    void inject(SnsPostDetailActivity activity);
}
