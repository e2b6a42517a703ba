package com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.viewmodel;

import providers.Factory;
import providers.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel;
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics;

/**
 * Builds the view model from three providers, asking each for a fresh value on every get.
 */
public final class OpenAccountViewModel_Factory implements Factory<OpenAccountViewModel> {
    private final Provider2<InvestmentTradingOriginationModel> investmentTradingOriginationModelProvider;
    private final Provider2<OriginationAnalytics> originationAnalyticsProvider;
    private final Provider2<SavedStateHandle> savedStateHandleProvider;

    @Override
    public OpenAccountViewModel get() {
        // Argument order must match the constructor: model, analytics, then saved state.
        return newInstance(this.investmentTradingOriginationModelProvider.get(), this.originationAnalyticsProvider.get(), this.savedStateHandleProvider.get());
    }

    public OpenAccountViewModel_Factory(Provider2<InvestmentTradingOriginationModel> provider2, Provider2<OriginationAnalytics> provider22, Provider2<SavedStateHandle> provider23) {
        this.investmentTradingOriginationModelProvider = provider2;
        this.originationAnalyticsProvider = provider22;
        this.savedStateHandleProvider = provider23;
    }

    public static OpenAccountViewModel_Factory create(Provider2<InvestmentTradingOriginationModel> provider2, Provider2<OriginationAnalytics> provider22, Provider2<SavedStateHandle> provider23) {
        return new OpenAccountViewModel_Factory(provider2, provider22, provider23);
    }

    /**
     * Direct construction with no providers, for callers that already hold the values.
     */
    public static OpenAccountViewModel newInstance(InvestmentTradingOriginationModel investmentTradingOriginationModel, OriginationAnalytics originationAnalytics, SavedStateHandle savedStateHandle) {
        return new OpenAccountViewModel(investmentTradingOriginationModel, originationAnalytics, savedStateHandle);
    }
}
