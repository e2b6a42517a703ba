/*
 * Builds a WelcomeEverydayViewModel from an investment product type, the trading model and
 * analytics. Every get call reads all three providers in that order and hands the values to
 * newInstance, which runs the constructor. create wraps a given set of providers in a new factory.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.investments.dto.InvestmentProductType;
import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel;
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics;

public final class WelcomeEverydayViewModel_Factory implements Factory<WelcomeEverydayViewModel> {
  /**
   * Set once in the constructor and held as providers, so no value is fetched until get runs.
   */
  private final Provider<InvestmentProductType> investmentProductTypeProvider;

  private final Provider<InvestmentTradingModel> modelProvider;

  private final Provider<InvestmentTradingAnalytics> analyticsProvider;

  public WelcomeEverydayViewModel_Factory(
      Provider<InvestmentProductType> investmentProductTypeProvider,
      Provider<InvestmentTradingModel> modelProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    this.investmentProductTypeProvider = investmentProductTypeProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WelcomeEverydayViewModel get() {
    // No caching: two calls give two view models, and each call re-reads the providers.
    return newInstance(investmentProductTypeProvider.get(), modelProvider.get(), analyticsProvider.get());
  }

  public static WelcomeEverydayViewModel_Factory create(
      Provider<InvestmentProductType> investmentProductTypeProvider,
      Provider<InvestmentTradingModel> modelProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    return new WelcomeEverydayViewModel_Factory(investmentProductTypeProvider, modelProvider, analyticsProvider);
  }

  /**
   * Lets a caller build the view model from values it already has, skipping the providers.
   */
  public static WelcomeEverydayViewModel newInstance(InvestmentProductType investmentProductType,
      InvestmentTradingModel model, InvestmentTradingAnalytics analytics) {
    return new WelcomeEverydayViewModel(investmentProductType, model, analytics);
  }
}
