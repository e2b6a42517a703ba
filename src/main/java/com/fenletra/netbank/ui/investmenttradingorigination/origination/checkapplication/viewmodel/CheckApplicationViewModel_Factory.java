/*
 * Builds CheckApplicationViewModel for Dagger. get reads the model, analytics and saved-state
 * providers and hands the values to newInstance. create only wraps the three providers, so nothing
 * is resolved until get is called. Whether two view models share a model or analytics object
 * depends on how those providers are scoped, not on this class.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel;
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics;

/**
 * Builds a CheckApplicationViewModel from three providers, asking each for a fresh value on every
 * call to get.
 */
public final class CheckApplicationViewModel_Factory implements Factory<CheckApplicationViewModel> {
    private final Provider<InvestmentTradingOriginationModel> modelProvider;

    private final Provider<OriginationAnalytics> originationAnalyticsProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public CheckApplicationViewModel_Factory(Provider<InvestmentTradingOriginationModel> modelProvider,
                                            Provider<OriginationAnalytics> originationAnalyticsProvider,
                                            Provider<SavedStateHandle> savedStateHandleProvider) {
        this.modelProvider = modelProvider;
        this.originationAnalyticsProvider = originationAnalyticsProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public CheckApplicationViewModel get() {
        // Providers are read in the constructor's argument order: model, analytics, then saved
        // state.
        return newInstance(modelProvider.get(), originationAnalyticsProvider.get(), savedStateHandleProvider.get());
    }

    /**
     * Holds the providers without calling them; each later get asks every provider again.
     */
    public static CheckApplicationViewModel_Factory create(
            Provider<InvestmentTradingOriginationModel> modelProvider,
            Provider<OriginationAnalytics> originationAnalyticsProvider,
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new CheckApplicationViewModel_Factory(modelProvider, originationAnalyticsProvider, savedStateHandleProvider);
    }

    /**
     * Builds from values already in hand, with no providers involved.
     */
    public static CheckApplicationViewModel newInstance(InvestmentTradingOriginationModel model,
                                                       OriginationAnalytics originationAnalytics,
                                                       SavedStateHandle savedStateHandle) {
        return new CheckApplicationViewModel(model, originationAnalytics, savedStateHandle);
    }
}
