/*
 * Builds InsightTermsConditionsViewModel objects for Dagger. get() pulls one InsightsModel and one
 * SavedStateHandle from the two stored providers and passes them to newInstance, which calls the
 * view model's constructor. create wraps two providers in a new factory, and newInstance lets a
 * caller that already holds both arguments skip the providers.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.termsconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businessinsights.business.model.InsightsModel;

/**
 * Holds no state besides the two providers, and it never caches what it builds.
 */
public final class InsightTermsConditionsViewModel_Factory implements Factory<InsightTermsConditionsViewModel> {

    private final Provider<InsightsModel> insightsModelProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public InsightTermsConditionsViewModel_Factory(
            Provider<InsightsModel> insightsModelProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.insightsModelProvider = insightsModelProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public InsightTermsConditionsViewModel get() {
        // Each call asks both providers again, the insights model first and then the saved state
        // handle. It then constructs a new view model, so two calls return two distinct objects.
        return newInstance(insightsModelProvider.get(), savedStateHandleProvider.get());
    }

    /**
     * Returns a new factory on every call, unlike the shared-instance factories that take no
     * providers.
     */
    public static InsightTermsConditionsViewModel_Factory create(Provider<InsightsModel> insightsModelProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new InsightTermsConditionsViewModel_Factory(insightsModelProvider, savedStateHandleProvider);
    }

    /**
     * Arguments go to the constructor in the same order as the providers in get().
     */
    public static InsightTermsConditionsViewModel newInstance(InsightsModel insightsModel, SavedStateHandle savedStateHandle) {
        return new InsightTermsConditionsViewModel(insightsModel, savedStateHandle);
    }
}
