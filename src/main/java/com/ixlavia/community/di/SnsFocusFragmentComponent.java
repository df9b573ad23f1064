/*
 * Declares the injection entry point that fills a SnsFocusFragment's dependencies.
 */
package com.ixlavia.community.di;

import com.ixlavia.community.mvp.ui.fragment.SnsFocusFragment;

public interface SnsFocusFragmentComponent {
    void inject(SnsFocusFragment fragment);
}
