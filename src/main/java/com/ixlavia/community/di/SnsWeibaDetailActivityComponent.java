/*
 * Declares the injection entry point for a SnsWeibaDetailActivity's dependencies.
 */
package com.ixlavia.community.di;

import com.ixlavia.community.mvp.ui.activity.SnsWeibaDetailActivity;

public interface SnsWeibaDetailActivityComponent {
    void inject(SnsWeibaDetailActivity activity);
}
