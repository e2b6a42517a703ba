package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.viewmodel;

import injection.Factory;
import injection.Provider2;

import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel;
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics;

public final class OriginationEverydayInvestingViewModel_Factory implements Factory<OriginationEverydayInvestingViewModel> {
    private final Provider2<InvestmentTradingOriginationModel> modelProvider;
    private final Provider2<OriginationAnalytics> originationAnalyticsProvider;
    private final Provider2<Integer> pageNumberProvider;

    @Override
    public OriginationEverydayInvestingViewModel get() {
        // Dependencies are fetched fresh from each provider on every call, so every get() builds a
        // new view model.
        return newInstance(this.pageNumberProvider.get(), this.modelProvider.get(), this.originationAnalyticsProvider.get());
    }

    /**
     * The parameter order here (page number, model, analytics) has to match create() and
     * newInstance().
     */
    public OriginationEverydayInvestingViewModel_Factory(Provider2<Integer> pageNumberProvider, Provider2<InvestmentTradingOriginationModel> modelProvider, Provider2<OriginationAnalytics> originationAnalyticsProvider) {
        this.pageNumberProvider = pageNumberProvider;
        this.modelProvider = modelProvider;
        this.originationAnalyticsProvider = originationAnalyticsProvider;
    }

    public static OriginationEverydayInvestingViewModel_Factory create(Provider2<Integer> pageNumberProvider, Provider2<InvestmentTradingOriginationModel> modelProvider, Provider2<OriginationAnalytics> originationAnalyticsProvider) {
        return new OriginationEverydayInvestingViewModel_Factory(pageNumberProvider, modelProvider, originationAnalyticsProvider);
    }

    /**
     * The page number is boxed and passed on unchanged, so it may be null if its provider yields
     * null.
     */
    public static OriginationEverydayInvestingViewModel newInstance(Integer num, InvestmentTradingOriginationModel investmentTradingOriginationModel, OriginationAnalytics originationAnalytics) {
        return new OriginationEverydayInvestingViewModel(num, investmentTradingOriginationModel, originationAnalytics);
    }
}
