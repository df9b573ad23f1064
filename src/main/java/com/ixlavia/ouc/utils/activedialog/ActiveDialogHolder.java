package com.ixlavia.ouc.utils.activedialog;

import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Asks the provider for its fragment on every call, never caching it. Returns null when there is
 * no provider, or no longer one: the provider (the fragment itself) is held weakly, so that the
 * manager's singleton does not keep a closed screen's fragment.
 */
public class ActiveDialogHolder {
    private WeakReference<FragmentProvider> provider;

    public ActiveDialogHolder(FragmentProvider provider) {
        this.provider = new WeakReference<>(provider);
    }

    public Fragment getFragment() {
        FragmentProvider provider = this.provider.get();
        return provider == null ? null : provider.getFragment2();
    }
}
