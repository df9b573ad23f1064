package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.ui.activity.LoginActivity;

/**
 * Dependency graph for LoginActivity; built through the Dagger class's own Builder.
 */
public interface LoginInjector {
    void inject(LoginActivity activity);
}
