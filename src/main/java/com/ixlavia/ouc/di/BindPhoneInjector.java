/*
 * Declares the single injection entry point for a BindPhoneActivity.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.ui.activity.BindPhoneActivity;

public interface BindPhoneInjector {
    void inject(BindPhoneActivity activity);
}
