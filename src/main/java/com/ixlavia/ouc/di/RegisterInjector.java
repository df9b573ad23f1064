/*
 * Declares the single injection entry point for a RegisterActivity.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.ui.activity.RegisterActivity;

public interface RegisterInjector {
    void inject(RegisterActivity activity);
}
