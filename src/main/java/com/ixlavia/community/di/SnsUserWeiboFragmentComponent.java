/*
 * Declares the injection entry point for a SnsUserWeiboFragment's dependencies.
 */
package com.ixlavia.community.di;

import com.ixlavia.community.mvp.ui.fragment.SnsUserWeiboFragment;

public interface SnsUserWeiboFragmentComponent {
    void inject(SnsUserWeiboFragment fragment);
}
