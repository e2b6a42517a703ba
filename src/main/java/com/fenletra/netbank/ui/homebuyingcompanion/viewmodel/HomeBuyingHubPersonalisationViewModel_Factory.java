package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;

public final class HomeBuyingHubPersonalisationViewModel_Factory implements d_2<HomeBuyingHubPersonalisationViewModel> {
    private final h_2<SavedStateHandle> savedStateHandleProvider;
    private final h_2<HomeBuyingCompanionModel> modelProvider;
    private final h_2<HomeBuyingAnalytics> analyticsProvider;

    @Override
    public HomeBuyingHubPersonalisationViewModel get() {
        // Providers are read again on every get, so each view model gets what they return at that
        // moment.
        return newInstance(this.savedStateHandleProvider.get(), this.modelProvider.get(), this.analyticsProvider.get());
    }

    public HomeBuyingHubPersonalisationViewModel_Factory(h_2<SavedStateHandle> savedStateHandleProvider, h_2<HomeBuyingCompanionModel> modelProvider, h_2<HomeBuyingAnalytics> analyticsProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.modelProvider = modelProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Returns a new factory each call because it holds providers.
     */
    public static HomeBuyingHubPersonalisationViewModel_Factory create(h_2<SavedStateHandle> savedStateHandleProvider, h_2<HomeBuyingCompanionModel> modelProvider, h_2<HomeBuyingAnalytics> analyticsProvider) {
        return new HomeBuyingHubPersonalisationViewModel_Factory(savedStateHandleProvider, modelProvider, analyticsProvider);
    }

    /**
     * Arguments go straight to the constructor, in the same order.
     */
    public static HomeBuyingHubPersonalisationViewModel newInstance(SavedStateHandle savedStateHandle, HomeBuyingCompanionModel homeBuyingCompanionModel, HomeBuyingAnalytics analytics) {
        return new HomeBuyingHubPersonalisationViewModel(savedStateHandle, homeBuyingCompanionModel, analytics);
    }
}
