package com.fenletra.netbank.feature.onboarding.manager;

import com.fenletra.storage.DataStorage;

import java.util.Map;

/**
 * Manages the onboarding display states.
 */
public class OnboardingManager {

    /**
     * Both the shown flags and the server switch values are read from this store.
     */
    private final DataStorage permanent;
    /**
     * Stored, but no method here reads or writes it.
     */
    private final DataStorage memCache;
    private final Map<String, OnboardingFeature.Dependency> dependencies;

    public OnboardingManager(DataStorage permanent, DataStorage memCache) {
        this.permanent = permanent;
        this.memCache = memCache;
        // Loaded once, so the dependency map is fixed for the life of this manager.
        dependencies = OnboardingFeature.loadDependencies();
    }

    /**
     * Get {@link DataStorage} of {@link OnboardingManager}
     *
     * @return {@link DataStorage}
     */
    private DataStorage getStorage() {
        return this.permanent;
    }

    /**
     * Check if the onboarding should be shown.
     *
     * @param feature feature key.
     * @return value for feature onboarding.
     */
    public boolean shouldShowFeatureOnboarding(String feature) {
        // Features with no dependency start out allowed.
        boolean shouldShowFeature = true;
        OnboardingFeature.Dependency dependency = dependencies.get(feature);

        /*
        If a dependency is used, checks whether its server switch is enabled.
        */
        if (dependency != null) {
            // A missing switch reads as false, which hides a dependent onboarding until the switch
            // is stored as true.
            shouldShowFeature = permanent.get(dependency.mServerSwitch, false);
        }

        // For example, FINGERPRINT with AllowBiometricLoginSwitch stored as true and no shown flag
        // stored gives true. Once the shown flag is true, this gives false.
        return shouldShowFeature && !getStorage().get(feature, false);// Since onboarding gets shown only if the value is 'false'
    }

    /**
     * Sets it as onboarding has been shown
     *
     * @param feature feature key.
     */
    public void setFeatureOnboardingShown(String feature) {
        // Marks the onboarding as shown, so shouldShowFeatureOnboarding returns false for this key
        // from then on.
        setFeatureOnboardingShown(feature, true);
    }

    /**
     * Sets it as onboarding has been shown
     *
     * @param feature feature key.
     * @param isShown flag to specify the show onboarding state.
     */
    public void setFeatureOnboardingShown(String feature, boolean isShown) {
        // Passing false clears the flag, so the onboarding can show again if its dependency
        // allows.
        getStorage().set(feature, isShown);
    }
}
