/*
 * Declares the injection entry point that fills a SnsGroupFragment's dependencies.
 */
package com.ixlavia.community.di;

import com.ixlavia.community.mvp.ui.fragment.SnsGroupFragment;

public interface SnsGroupFragmentComponent {
    void inject(SnsGroupFragment fragment);
}
