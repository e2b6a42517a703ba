/*
 * Builds an OrderReceiptViewModel from its receipt arguments, the trading model and the analytics
 * object. The constructor stores one provider per dependency. get() reads them in argument order
 * and hands the values to newInstance, which calls the view model constructor. No instance is
 * cached, so every get() creates a new view model. newInstance can also be called directly with
 * ready values.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel;
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.model.OrderReceiptArguments;

public final class OrderReceiptViewModel_Factory implements Factory<OrderReceiptViewModel> {
  /**
   * The arguments arrive through a provider like every other dependency and are read only when
   * get() runs.
   */
  private final Provider<OrderReceiptArguments> orderReceiptArgumentsProvider;

  private final Provider<InvestmentTradingModel> investmentTradingModelProvider;

  private final Provider<InvestmentTradingAnalytics> investmentTradingAnalyticsProvider;

  public OrderReceiptViewModel_Factory(
      Provider<OrderReceiptArguments> orderReceiptArgumentsProvider,
      Provider<InvestmentTradingModel> investmentTradingModelProvider,
      Provider<InvestmentTradingAnalytics> investmentTradingAnalyticsProvider) {
    this.orderReceiptArgumentsProvider = orderReceiptArgumentsProvider;
    this.investmentTradingModelProvider = investmentTradingModelProvider;
    this.investmentTradingAnalyticsProvider = investmentTradingAnalyticsProvider;
  }

  @Override
  public OrderReceiptViewModel get() {
    // A provider that returns null or throws passes that result through unchanged, since this code
    // adds no checks.
    return newInstance(orderReceiptArgumentsProvider.get(), investmentTradingModelProvider.get(), investmentTradingAnalyticsProvider.get());
  }

  public static OrderReceiptViewModel_Factory create(
      Provider<OrderReceiptArguments> orderReceiptArgumentsProvider,
      Provider<InvestmentTradingModel> investmentTradingModelProvider,
      Provider<InvestmentTradingAnalytics> investmentTradingAnalyticsProvider) {
    // Creates a new factory on each call rather than reusing one.
    return new OrderReceiptViewModel_Factory(orderReceiptArgumentsProvider, investmentTradingModelProvider, investmentTradingAnalyticsProvider);
  }

  public static OrderReceiptViewModel newInstance(
      OrderReceiptArguments orderReceiptArguments, InvestmentTradingModel investmentTradingModel,
      InvestmentTradingAnalytics investmentTradingAnalytics) {
    return new OrderReceiptViewModel(orderReceiptArguments, investmentTradingModel, investmentTradingAnalytics);
  }
}
