/*
 * Dagger factory for the everyday-investing view model. The constructor stores three providers.
 * Each get() asks every provider for a value and passes the values to newInstance, which calls the
 * view model constructor. The static create and newInstance methods let callers build a factory or
 * an instance without going through get().
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel;
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics;

public final class OriginationEverydayInvestingViewModel_Factory implements Factory<OriginationEverydayInvestingViewModel> {
    private final Provider<InvestmentTradingOriginationModel> modelProvider;
    private final Provider<OriginationAnalytics> originationAnalyticsProvider;
    /**
     * Gives the page number as a boxed Integer, passed unchanged as the constructor's first
     * argument.
     */
    private final Provider<Integer> pageNumberProvider;

    @Override
    public OriginationEverydayInvestingViewModel get() {
        // Providers are asked in constructor order (page number, model, analytics), not in field
        // order, and each call returns a new view model.
        return newInstance(this.pageNumberProvider.get(), this.modelProvider.get(), this.originationAnalyticsProvider.get());
    }

    public OriginationEverydayInvestingViewModel_Factory(Provider<Integer> pageNumberProvider, Provider<InvestmentTradingOriginationModel> modelProvider, Provider<OriginationAnalytics> originationAnalyticsProvider) {
        this.pageNumberProvider = pageNumberProvider;
        this.modelProvider = modelProvider;
        this.originationAnalyticsProvider = originationAnalyticsProvider;
    }

    /**
     * Same as the constructor; the parameter order must match get() and newInstance.
     */
    public static OriginationEverydayInvestingViewModel_Factory create(Provider<Integer> pageNumberProvider, Provider<InvestmentTradingOriginationModel> modelProvider, Provider<OriginationAnalytics> originationAnalyticsProvider) {
        return new OriginationEverydayInvestingViewModel_Factory(pageNumberProvider, modelProvider, originationAnalyticsProvider);
    }

    /**
     * Direct construction with values already resolved, for callers that do not go through the
     * providers.
     */
    public static OriginationEverydayInvestingViewModel newInstance(Integer num, InvestmentTradingOriginationModel investmentTradingOriginationModel, OriginationAnalytics originationAnalytics) {
        return new OriginationEverydayInvestingViewModel(num, investmentTradingOriginationModel, originationAnalytics);
    }
}
