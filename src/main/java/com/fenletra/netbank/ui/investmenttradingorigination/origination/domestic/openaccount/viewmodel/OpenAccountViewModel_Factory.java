/*
 * Builds open account view models for Dagger. The constructor and create only store the three
 * providers, so no dependency is resolved until get runs. Each get then reads every provider and
 * hands the values to newInstance. newInstance passes them to the view model constructor in the
 * order model, analytics, saved state.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel;
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics;

public final class OpenAccountViewModel_Factory implements Factory<OpenAccountViewModel> {
    private final Provider<InvestmentTradingOriginationModel> investmentTradingOriginationModelProvider;
    private final Provider<OriginationAnalytics> originationAnalyticsProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    @Override
    public OpenAccountViewModel get() {
        // Each provider is called on every get, so whether instances are shared depends on the
        // providers passed in.
        return newInstance(this.investmentTradingOriginationModelProvider.get(), this.originationAnalyticsProvider.get(), this.savedStateHandleProvider.get());
    }

    public OpenAccountViewModel_Factory(Provider<InvestmentTradingOriginationModel> provider2, Provider<OriginationAnalytics> provider22, Provider<SavedStateHandle> provider23) {
        this.investmentTradingOriginationModelProvider = provider2;
        this.originationAnalyticsProvider = provider22;
        this.savedStateHandleProvider = provider23;
    }

    public static OpenAccountViewModel_Factory create(Provider<InvestmentTradingOriginationModel> provider2, Provider<OriginationAnalytics> provider22, Provider<SavedStateHandle> provider23) {
        return new OpenAccountViewModel_Factory(provider2, provider22, provider23);
    }

    /**
     * Static, so code that already holds the three dependencies can build the view model without
     * any providers.
     */
    public static OpenAccountViewModel newInstance(InvestmentTradingOriginationModel investmentTradingOriginationModel, OriginationAnalytics originationAnalytics, SavedStateHandle savedStateHandle) {
        return new OpenAccountViewModel(investmentTradingOriginationModel, originationAnalytics, savedStateHandle);
    }
}
