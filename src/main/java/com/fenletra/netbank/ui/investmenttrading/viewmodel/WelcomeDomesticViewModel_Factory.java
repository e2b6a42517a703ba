/*
 * Builds a WelcomeDomesticViewModel from an investment product type, the trading model and
 * analytics. get reads the three providers in that order and passes the values to newInstance.
 * create makes a new factory around the providers, and newInstance serves callers that already
 * hold the values.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.investments.dto.InvestmentProductType;
import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel;
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics;

public final class WelcomeDomesticViewModel_Factory implements Factory<WelcomeDomesticViewModel> {
  /**
   * Providers are kept rather than values, so the product type and the rest are fetched only when
   * get is called, once per call.
   */
  private final Provider<InvestmentProductType> investmentProductTypeProvider;

  private final Provider<InvestmentTradingModel> modelProvider;

  private final Provider<InvestmentTradingAnalytics> analyticsProvider;

  public WelcomeDomesticViewModel_Factory(
      Provider<InvestmentProductType> investmentProductTypeProvider,
      Provider<InvestmentTradingModel> modelProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    this.investmentProductTypeProvider = investmentProductTypeProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomeDomesticViewModel get() {
    // Each call makes a fresh view model; none is cached here.
    return newInstance(investmentProductTypeProvider.get(), modelProvider.get(), analyticsProvider.get());
  }

  public static WelcomeDomesticViewModel_Factory create(
      Provider<InvestmentProductType> investmentProductTypeProvider,
      Provider<InvestmentTradingModel> modelProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    return new WelcomeDomesticViewModel_Factory(investmentProductTypeProvider, modelProvider, analyticsProvider);
  }

  /**
   * Parameter order mirrors the constructor call below.
   */
  public static WelcomeDomesticViewModel newInstance(
      InvestmentProductType investmentProductType, InvestmentTradingModel model,
      InvestmentTradingAnalytics analytics) {
    return new WelcomeDomesticViewModel(investmentProductType, model, analytics);
  }
}
