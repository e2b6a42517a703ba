/*
 * Creates HomeBuyingHubPersonalisationViewModel for Dagger from three stored providers. Each get
 * pulls the saved state handle, the companion model and analytics from their providers, in that
 * order, and passes them to newInstance, which constructs the view model. create is a static
 * equivalent of the constructor, and neither of them calls a provider.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;

public final class HomeBuyingHubPersonalisationViewModel_Factory implements Factory<HomeBuyingHubPersonalisationViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<HomeBuyingCompanionModel> modelProvider;
    private final Provider<HomeBuyingAnalytics> analyticsProvider;

    @Override
    public HomeBuyingHubPersonalisationViewModel get() {
        // Nothing is cached, so every call resolves each provider again and returns a separate
        // view model; if a provider throws, construction does not happen.
        return newInstance(this.savedStateHandleProvider.get(), this.modelProvider.get(), this.analyticsProvider.get());
    }

    public HomeBuyingHubPersonalisationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<HomeBuyingCompanionModel> modelProvider, Provider<HomeBuyingAnalytics> analyticsProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.modelProvider = modelProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static HomeBuyingHubPersonalisationViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<HomeBuyingCompanionModel> modelProvider, Provider<HomeBuyingAnalytics> analyticsProvider) {
        return new HomeBuyingHubPersonalisationViewModel_Factory(savedStateHandleProvider, modelProvider, analyticsProvider);
    }

    public static HomeBuyingHubPersonalisationViewModel newInstance(SavedStateHandle savedStateHandle, HomeBuyingCompanionModel homeBuyingCompanionModel, HomeBuyingAnalytics analytics) {
        // Needs no factory instance: it forwards ready values to the constructor in parameter
        // order, so that order must match the view model constructor.
        return new HomeBuyingHubPersonalisationViewModel(savedStateHandle, homeBuyingCompanionModel, analytics);
    }
}
