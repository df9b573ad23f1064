package com.ixlavia.ouc.utils.activedialog;

import android.support.v4.app.Fragment;

/**
 * Asks the provider for its fragment on every call, never caching it. Returns null when there is
 * no provider.
 */
public class ActiveDialogHolder {
    private FragmentProvider provider;

    public ActiveDialogHolder(FragmentProvider provider) {
        this.provider = provider;
    }

    public Fragment getFragment() {
        return provider == null ? null : provider.getFragment2();
    }
}
