/*
 * Declares the injection entry point for a SnsRecommendTopicActivity's dependencies.
 */
package com.ixlavia.community.di;

import com.ixlavia.community.mvp.ui.activity.SnsRecommendTopicActivity;

public interface SnsRecommendTopicActivityComponent {
    void inject(SnsRecommendTopicActivity activity);
}
