package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.ui.activity.MessageNoticeActivity;

/**
 * Dependency graph for MessageNoticeActivity; built through the Dagger class's own Builder.
 */
public interface MessageNoticeComponent {
    void inject(MessageNoticeActivity activity);
}
