/*
 * Declares the single injection entry point for a ThirdLoginBindPhoneActivity.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.ui.activity.ThirdLoginBindPhoneActivity;

public interface ThirdLoginBindPhoneInjector {
    void inject(ThirdLoginBindPhoneActivity activity);
}
