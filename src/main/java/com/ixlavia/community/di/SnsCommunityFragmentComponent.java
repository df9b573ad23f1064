/*
 * Declares the injection entry point that fills a SnsCommunityFragment's dependencies.
 */
package com.ixlavia.community.di;

import com.ixlavia.community.mvp.ui.fragment.SnsCommunityFragment;

public interface SnsCommunityFragmentComponent {
    void inject(SnsCommunityFragment fragment);
}
