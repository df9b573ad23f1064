package com.ixlavia.live.di;

import com.ixlavia.live.mvp.ui.activity.LiveActionActivity;

/** What LiveActionComponent offers: injecting its screen. */
public interface LiveActionInjector {
    void inject(LiveActionActivity target);
}
