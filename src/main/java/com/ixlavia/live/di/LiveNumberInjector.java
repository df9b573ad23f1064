package com.ixlavia.live.di;

import com.ixlavia.live.mvp.ui.activity.LiveNumberActivity;

/** What LiveNumberComponent offers: injecting its screen. */
public interface LiveNumberInjector {
    void inject(LiveNumberActivity target);
}
