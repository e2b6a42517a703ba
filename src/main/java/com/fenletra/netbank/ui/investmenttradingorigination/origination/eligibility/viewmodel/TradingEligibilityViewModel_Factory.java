/*
 * Builds trading eligibility view models for Dagger. The constructor and create only keep the
 * providers, so nothing is resolved until get is called. get then reads all three providers and
 * passes the results to newInstance in the order model, saved state, analytics. That order matches
 * the view model constructor.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel;
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics;

public final class TradingEligibilityViewModel_Factory implements Factory<TradingEligibilityViewModel> {
    /**
     * Fields are declared alphabetically, not in constructor order. The constructor wires its
     * first provider to modelProvider, its second to savedStateHandleProvider and its third to
     * analyticsProvider.
     */
    private final Provider<OriginationAnalytics> analyticsProvider;
    private final Provider<InvestmentTradingOriginationModel> modelProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    @Override
    public TradingEligibilityViewModel get() {
        return newInstance(this.modelProvider.get(), this.savedStateHandleProvider.get(), this.analyticsProvider.get());
    }

    public TradingEligibilityViewModel_Factory(Provider<InvestmentTradingOriginationModel> provider2, Provider<SavedStateHandle> provider22, Provider<OriginationAnalytics> provider23) {
        this.modelProvider = provider2;
        this.savedStateHandleProvider = provider22;
        this.analyticsProvider = provider23;
    }

    public static TradingEligibilityViewModel_Factory create(Provider<InvestmentTradingOriginationModel> provider2, Provider<SavedStateHandle> provider22, Provider<OriginationAnalytics> provider23) {
        return new TradingEligibilityViewModel_Factory(provider2, provider22, provider23);
    }

    /**
     * Callable directly with ready dependencies, without going through the providers.
     */
    public static TradingEligibilityViewModel newInstance(InvestmentTradingOriginationModel investmentTradingOriginationModel, SavedStateHandle savedStateHandle, OriginationAnalytics originationAnalytics) {
        return new TradingEligibilityViewModel(investmentTradingOriginationModel, savedStateHandle, originationAnalytics);
    }
}
