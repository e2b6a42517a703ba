/*
 * Builds InvestTradingOriginationViewModel instances. Each get call takes a fresh value from both
 * the model provider and the analytics provider and passes them to newInstance, which calls the
 * two-argument constructor. The static create wraps given providers in a new factory. newInstance
 * builds a view model from ready values with no provider involved. Whether the model or analytics
 * object is shared across view models depends on how those providers are scoped, not on this
 * class.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel;
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics;

public final class InvestTradingOriginationViewModel_Factory implements Factory<InvestTradingOriginationViewModel> {
    private final Provider<InvestmentTradingOriginationModel> investmentTradingOriginationModelProvider;

    private final Provider<OriginationAnalytics> originationAnalyticsProvider;

    public InvestTradingOriginationViewModel_Factory(
            Provider<InvestmentTradingOriginationModel> investmentTradingOriginationModelProvider,
            Provider<OriginationAnalytics> originationAnalyticsProvider) {
        this.investmentTradingOriginationModelProvider = investmentTradingOriginationModelProvider;
        this.originationAnalyticsProvider = originationAnalyticsProvider;
    }

    @Override
    public InvestTradingOriginationViewModel get() {
        // The arguments are resolved in constructor order and passed on without any null check.
        return newInstance(investmentTradingOriginationModelProvider.get(), originationAnalyticsProvider.get());
    }

    public static InvestTradingOriginationViewModel_Factory create(
            Provider<InvestmentTradingOriginationModel> investmentTradingOriginationModelProvider,
            Provider<OriginationAnalytics> originationAnalyticsProvider) {
        return new InvestTradingOriginationViewModel_Factory(investmentTradingOriginationModelProvider, originationAnalyticsProvider);
    }

    public static InvestTradingOriginationViewModel newInstance(InvestmentTradingOriginationModel investmentTradingOriginationModel,
                                                                OriginationAnalytics originationAnalytics) {
        // Adds nothing to the constructor call, so any change to the constructor's parameters has
        // to be matched here and in get.
        return new InvestTradingOriginationViewModel(investmentTradingOriginationModel, originationAnalytics);
    }
}
