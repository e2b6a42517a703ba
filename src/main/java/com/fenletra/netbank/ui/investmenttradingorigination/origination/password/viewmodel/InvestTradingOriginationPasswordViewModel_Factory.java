/*
 * Builds InvestTradingOriginationPasswordViewModel instances for Dagger. Three providers are
 * stored at construction. Each get() call pulls one value from every provider and hands them to
 * newInstance. create is the static way to obtain the factory, and newInstance is the single
 * construction path, so both routes pass the dependencies in the same order.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel;
import com.fenletra.netbank.ui.investmenttradingorigination.flag.InvestingOriginationPasswordScreenUpliftFlag;
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics;

public final class InvestTradingOriginationPasswordViewModel_Factory implements Factory<InvestTradingOriginationPasswordViewModel> {
  /**
   * The providers are read only inside get(). Whether a call yields a new or a shared dependency
   * depends on how each provider is scoped, not on this class.
   */
  private final Provider<InvestmentTradingOriginationModel> investmentTradingOriginationModelProvider;

  private final Provider<OriginationAnalytics> originationAnalyticsProvider;

  private final Provider<InvestingOriginationPasswordScreenUpliftFlag> investingOriginationPasswordScreenUpliftFlagProvider;

  public InvestTradingOriginationPasswordViewModel_Factory(
      Provider<InvestmentTradingOriginationModel> investmentTradingOriginationModelProvider,
      Provider<OriginationAnalytics> originationAnalyticsProvider,
      Provider<InvestingOriginationPasswordScreenUpliftFlag> investingOriginationPasswordScreenUpliftFlagProvider) {
    this.investmentTradingOriginationModelProvider = investmentTradingOriginationModelProvider;
    this.originationAnalyticsProvider = originationAnalyticsProvider;
    this.investingOriginationPasswordScreenUpliftFlagProvider = investingOriginationPasswordScreenUpliftFlagProvider;
  }

  @Override
  public InvestTradingOriginationPasswordViewModel get() {
    // Dependencies are resolved in constructor order: model, then analytics, then the uplift flag.
    // If any provider throws, no view model is created.
    return newInstance(investmentTradingOriginationModelProvider.get(), originationAnalyticsProvider.get(), investingOriginationPasswordScreenUpliftFlagProvider.get());
  }

  /**
   * Only wraps the given providers. Nothing is resolved until get() is called.
   */
  public static InvestTradingOriginationPasswordViewModel_Factory create(
      Provider<InvestmentTradingOriginationModel> investmentTradingOriginationModelProvider,
      Provider<OriginationAnalytics> originationAnalyticsProvider,
      Provider<InvestingOriginationPasswordScreenUpliftFlag> investingOriginationPasswordScreenUpliftFlagProvider) {
    return new InvestTradingOriginationPasswordViewModel_Factory(investmentTradingOriginationModelProvider, originationAnalyticsProvider, investingOriginationPasswordScreenUpliftFlagProvider);
  }

  /**
   * Constructs the view model directly from already-resolved dependencies, bypassing the
   * providers.
   */
  public static InvestTradingOriginationPasswordViewModel newInstance(
      InvestmentTradingOriginationModel investmentTradingOriginationModel,
      OriginationAnalytics originationAnalytics,
      InvestingOriginationPasswordScreenUpliftFlag investingOriginationPasswordScreenUpliftFlag) {
    return new InvestTradingOriginationPasswordViewModel(investmentTradingOriginationModel, originationAnalytics, investingOriginationPasswordScreenUpliftFlag);
  }
}
