package com.fenletra.dashboard.ui.feature.movedfeatures.view;

// Entry point through which the component injects MovedFeaturesActivity.
public interface MovedFeaturesActivity_GeneratedInjector {
    /**
     * Called from Hilt_MovedFeaturesActivity.inject(), at most once per activity instance.
     */
    void injectMovedFeaturesActivity(
            MovedFeaturesActivity movedFeaturesActivity
    );
}
