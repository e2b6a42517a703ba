/*
 * Builds SettlementAccountsViewModel instances for Dagger. The model and analytics providers are
 * stored at construction, and each get() resolves both and passes them to newInstance. create
 * wraps the providers without resolving them. newInstance is the single construction path.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel;
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics;

public final class SettlementAccountsViewModel_Factory implements Factory<SettlementAccountsViewModel> {
  private final Provider<InvestmentTradingOriginationModel> modelProvider;

  private final Provider<OriginationAnalytics> originationAnalyticsProvider;

  public SettlementAccountsViewModel_Factory(
      Provider<InvestmentTradingOriginationModel> modelProvider,
      Provider<OriginationAnalytics> originationAnalyticsProvider) {
    this.modelProvider = modelProvider;
    this.originationAnalyticsProvider = originationAnalyticsProvider;
  }

  @Override
  public SettlementAccountsViewModel get() {
    // Resolves the model before the analytics, matching the constructor's parameter order. If
    // either provider throws, no view model is created.
    return newInstance(modelProvider.get(), originationAnalyticsProvider.get());
  }

  public static SettlementAccountsViewModel_Factory create(
      Provider<InvestmentTradingOriginationModel> modelProvider,
      Provider<OriginationAnalytics> originationAnalyticsProvider) {
    return new SettlementAccountsViewModel_Factory(modelProvider, originationAnalyticsProvider);
  }

  /**
   * Constructs the view model directly from already-resolved dependencies, bypassing the
   * providers.
   */
  public static SettlementAccountsViewModel newInstance(
      InvestmentTradingOriginationModel model, OriginationAnalytics originationAnalytics) {
    return new SettlementAccountsViewModel(model, originationAnalytics);
  }
}
