package com.ixlavia.live.di;

import com.ixlavia.live.mvp.ui.activity.LiveDetailActivity;

/** What LiveDetailComponent offers: injecting its screen. */
public interface LiveDetailInjector {
    void inject(LiveDetailActivity target);
}
