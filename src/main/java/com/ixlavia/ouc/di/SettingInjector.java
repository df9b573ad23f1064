/*
 * Declares the single injection entry point for a SettingActivity.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.ui.activity.SettingActivity;

public interface SettingInjector {
    void inject(SettingActivity activity);
}
