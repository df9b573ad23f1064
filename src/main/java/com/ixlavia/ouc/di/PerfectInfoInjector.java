/*
 * Declares the single injection entry point for a PerfectInfoActivity.
 */
package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.ui.activity.PerfectInfoActivity;

public interface PerfectInfoInjector {
    void inject(PerfectInfoActivity activity);
}
