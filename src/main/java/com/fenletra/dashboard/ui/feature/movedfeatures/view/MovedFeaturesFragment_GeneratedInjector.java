package com.fenletra.dashboard.ui.feature.movedfeatures.view;

// Entry point through which the component injects MovedFeaturesFragment.
public interface MovedFeaturesFragment_GeneratedInjector {
    /**
     * Called from Hilt_MovedFeaturesFragment.inject(), at most once per fragment instance.
     */
    void injectMovedFeaturesFragment(
            MovedFeaturesFragment movedFeaturesFragment
    );
}
