/*
 * Declares the single injection entry point for a PhoneLoginActivity.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;

public interface PhoneLoginInjector {
    void inject(PhoneLoginActivity activity);
}
