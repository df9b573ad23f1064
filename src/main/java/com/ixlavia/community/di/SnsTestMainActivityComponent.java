/*
 * Declares the injection entry point that fills a SnsTestMainActivity's dependencies.
 */
package com.ixlavia.community.di;

import com.ixlavia.community.mvp.ui.activity.SnsTestMainActivity;

public interface SnsTestMainActivityComponent {
    void inject(SnsTestMainActivity activity);
}
