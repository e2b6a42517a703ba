/*
 * Dagger factory that assembles OrderPadProxyViewModel from OrderPadProxyArguments,
 * InvestmentTradingModel, InvestmentTradingSwitch, InvestmentTradingAnalytics and an
 * EverydayInvestingAccountValidator. The constructor and create only store the five providers.
 * get() resolves them and forwards the results to newInstance, which invokes the view model
 * constructor. The factory holds no other state, so one instance can serve many get() calls, each
 * producing a separate view model.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel;
import com.fenletra.netbank.business.investmenttrading.validator.EverydayInvestingAccountValidator;
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadProxyArguments;
import com.fenletra.netbank.ui.investmenttrading.switches.InvestmentTradingSwitch;

public final class OrderPadProxyViewModel_Factory implements Factory<OrderPadProxyViewModel> {
  private final Provider<OrderPadProxyArguments> orderPadProxyArgsProvider;

  private final Provider<InvestmentTradingModel> investmentTradingModelProvider;

  private final Provider<InvestmentTradingSwitch> investmentTradingSwitchProvider;

  private final Provider<InvestmentTradingAnalytics> analyticsProvider;

  private final Provider<EverydayInvestingAccountValidator> accountsValidatorProvider;

  public OrderPadProxyViewModel_Factory(Provider<OrderPadProxyArguments> orderPadProxyArgsProvider,
      Provider<InvestmentTradingModel> investmentTradingModelProvider,
      Provider<InvestmentTradingSwitch> investmentTradingSwitchProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider,
      Provider<EverydayInvestingAccountValidator> accountsValidatorProvider) {
    // Storing providers rather than values puts off creating the model, switch and validator until
    // a view model is requested.
    this.orderPadProxyArgsProvider = orderPadProxyArgsProvider;
    this.investmentTradingModelProvider = investmentTradingModelProvider;
    this.investmentTradingSwitchProvider = investmentTradingSwitchProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountsValidatorProvider = accountsValidatorProvider;
  }

  @Override
  public OrderPadProxyViewModel get() {
    // Left-to-right evaluation asks the arguments provider first and the validator provider last;
    // an exception from any provider ends the call before the constructor runs.
    return newInstance(orderPadProxyArgsProvider.get(), investmentTradingModelProvider.get(), investmentTradingSwitchProvider.get(), analyticsProvider.get(), accountsValidatorProvider.get());
  }

  public static OrderPadProxyViewModel_Factory create(
      Provider<OrderPadProxyArguments> orderPadProxyArgsProvider,
      Provider<InvestmentTradingModel> investmentTradingModelProvider,
      Provider<InvestmentTradingSwitch> investmentTradingSwitchProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider,
      Provider<EverydayInvestingAccountValidator> accountsValidatorProvider) {
    return new OrderPadProxyViewModel_Factory(orderPadProxyArgsProvider, investmentTradingModelProvider, investmentTradingSwitchProvider, analyticsProvider, accountsValidatorProvider);
  }

  /**
   * Static path for callers that already hold the five objects; it adds nothing beyond the
   * constructor call and does not check for null.
   */
  public static OrderPadProxyViewModel newInstance(OrderPadProxyArguments orderPadProxyArguments,
      InvestmentTradingModel investmentTradingModel,
      InvestmentTradingSwitch investmentTradingSwitch, InvestmentTradingAnalytics analytics,
      EverydayInvestingAccountValidator accountsValidator) {
    return new OrderPadProxyViewModel(orderPadProxyArguments, investmentTradingModel, investmentTradingSwitch, analytics, accountsValidator);
  }
}
