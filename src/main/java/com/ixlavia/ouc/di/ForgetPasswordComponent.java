package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.ui.activity.ForgetPasswordActivity;

/**
 * Dependency graph for ForgetPasswordActivity; built through the Dagger class's own Builder.
 */
public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);
}
