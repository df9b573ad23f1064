/*
 * Declares the single injection entry point for a PasswordLoginActivity.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.ui.activity.PasswordLoginActivity;

public interface PasswordLoginInjector {
    void inject(PasswordLoginActivity activity);
}
