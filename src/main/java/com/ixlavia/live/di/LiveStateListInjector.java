package com.ixlavia.live.di;

import com.ixlavia.live.mvp.ui.fragment.LiveStateListFragment;

/** What LiveStateListComponent offers: injecting its screen. */
public interface LiveStateListInjector {
    void inject(LiveStateListFragment target);
}
