/*
 * Declares the injection entry point that fills a SnsMemberActivity's dependencies.
 */
package com.ixlavia.community.di;

import com.ixlavia.community.mvp.ui.activity.SnsMemberActivity;

public interface SnsMemberActivityComponent {
    void inject(SnsMemberActivity activity);
}
