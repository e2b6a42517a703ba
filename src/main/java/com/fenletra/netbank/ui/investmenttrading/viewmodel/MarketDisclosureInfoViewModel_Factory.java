/*
 * Dagger factory that builds MarketDisclosureInfoViewModel from three providers: the screen's
 * MarketDisclosureInfoArguments, the InvestmentTradingModel and InvestmentTradingAnalytics. create
 * stores the providers, get() resolves each one, and newInstance passes the results to the
 * constructor. Nothing is cached, so each get() returns a new view model.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel;
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.MarketDisclosureInfoArguments;

public final class MarketDisclosureInfoViewModel_Factory implements Factory<MarketDisclosureInfoViewModel> {
  private final Provider<MarketDisclosureInfoArguments> marketDisclosureInfoArgumentsProvider;

  private final Provider<InvestmentTradingModel> investmentTradingModelProvider;

  private final Provider<InvestmentTradingAnalytics> analyticsProvider;

  public MarketDisclosureInfoViewModel_Factory(
      Provider<MarketDisclosureInfoArguments> marketDisclosureInfoArgumentsProvider,
      Provider<InvestmentTradingModel> investmentTradingModelProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    // The providers are only stored here, so building the factory creates none of the three
    // dependencies.
    this.marketDisclosureInfoArgumentsProvider = marketDisclosureInfoArgumentsProvider;
    this.investmentTradingModelProvider = investmentTradingModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MarketDisclosureInfoViewModel get() {
    // Java evaluates arguments left to right, so the arguments provider is asked first, then the
    // model, then analytics; if one provider throws, the later ones are not called.
    return newInstance(marketDisclosureInfoArgumentsProvider.get(), investmentTradingModelProvider.get(), analyticsProvider.get());
  }

  public static MarketDisclosureInfoViewModel_Factory create(
      Provider<MarketDisclosureInfoArguments> marketDisclosureInfoArgumentsProvider,
      Provider<InvestmentTradingModel> investmentTradingModelProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider) {
    return new MarketDisclosureInfoViewModel_Factory(marketDisclosureInfoArgumentsProvider, investmentTradingModelProvider, analyticsProvider);
  }

  /**
   * Entry point for callers that already hold all three objects; it passes them straight to the
   * constructor with no null checks.
   */
  public static MarketDisclosureInfoViewModel newInstance(
      MarketDisclosureInfoArguments marketDisclosureInfoArguments,
      InvestmentTradingModel investmentTradingModel, InvestmentTradingAnalytics analytics) {
    return new MarketDisclosureInfoViewModel(marketDisclosureInfoArguments, investmentTradingModel, analytics);
  }
}
