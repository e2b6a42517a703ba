package com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.viewmodel;

import providers.Factory;
import providers.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel;
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics;

/**
 * Builds the view model from three providers, asking each for a fresh value on every get.
 */
public final class TradingEligibilityViewModel_Factory implements Factory<TradingEligibilityViewModel> {
    private final Provider2<OriginationAnalytics> analyticsProvider;
    private final Provider2<InvestmentTradingOriginationModel> modelProvider;
    private final Provider2<SavedStateHandle> savedStateHandleProvider;

    @Override
    public TradingEligibilityViewModel get() {
        // Argument order differs from the open-account factory: model, saved state, then
        // analytics, matching this constructor.
        return newInstance(this.modelProvider.get(), this.savedStateHandleProvider.get(), this.analyticsProvider.get());
    }

    public TradingEligibilityViewModel_Factory(Provider2<InvestmentTradingOriginationModel> provider2, Provider2<SavedStateHandle> provider22, Provider2<OriginationAnalytics> provider23) {
        this.modelProvider = provider2;
        this.savedStateHandleProvider = provider22;
        this.analyticsProvider = provider23;
    }

    public static TradingEligibilityViewModel_Factory create(Provider2<InvestmentTradingOriginationModel> provider2, Provider2<SavedStateHandle> provider22, Provider2<OriginationAnalytics> provider23) {
        return new TradingEligibilityViewModel_Factory(provider2, provider22, provider23);
    }

    /**
     * Direct construction with no providers, for callers that already hold the values.
     */
    public static TradingEligibilityViewModel newInstance(InvestmentTradingOriginationModel investmentTradingOriginationModel, SavedStateHandle savedStateHandle, OriginationAnalytics originationAnalytics) {
        return new TradingEligibilityViewModel(investmentTradingOriginationModel, savedStateHandle, originationAnalytics);
    }
}
