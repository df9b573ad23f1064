package com.ixlavia.ouc.di;

import com.ixlavia.ouc.mvp.ui.activity.InformationActivity;

/**
 * Dependency graph for InformationActivity; built through the Dagger class's own Builder.
 */
public interface InformationComponent {
    void inject(InformationActivity activity);
}
