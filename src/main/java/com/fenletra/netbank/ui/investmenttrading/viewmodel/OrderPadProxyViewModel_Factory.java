package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel;
import com.fenletra.netbank.business.investmenttrading.validator.EverydayInvestingAccountValidator;
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadProxyArguments;
import com.fenletra.netbank.ui.investmenttrading.switches.InvestmentTradingSwitch;

/**
 * Builds an OrderPadProxyViewModel from proxy arguments, trading model, trading switch, analytics
 * and an everyday-investing account validator.
 */
public final class OrderPadProxyViewModel_Factory implements Factory<OrderPadProxyViewModel> {
  private final Provider2<OrderPadProxyArguments> orderPadProxyArgsProvider;

  private final Provider2<InvestmentTradingModel> investmentTradingModelProvider;

  private final Provider2<InvestmentTradingSwitch> investmentTradingSwitchProvider;

  private final Provider2<InvestmentTradingAnalytics> analyticsProvider;

  private final Provider2<EverydayInvestingAccountValidator> accountsValidatorProvider;

  public OrderPadProxyViewModel_Factory(Provider2<OrderPadProxyArguments> orderPadProxyArgsProvider,
      Provider2<InvestmentTradingModel> investmentTradingModelProvider,
      Provider2<InvestmentTradingSwitch> investmentTradingSwitchProvider,
      Provider2<InvestmentTradingAnalytics> analyticsProvider,
      Provider2<EverydayInvestingAccountValidator> accountsValidatorProvider) {
    this.orderPadProxyArgsProvider = orderPadProxyArgsProvider;
    this.investmentTradingModelProvider = investmentTradingModelProvider;
    this.investmentTradingSwitchProvider = investmentTradingSwitchProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountsValidatorProvider = accountsValidatorProvider;
  }

  @Override
  public OrderPadProxyViewModel get() {
    // All five providers are queried on every call, in constructor order; no dependency is cached
    // by this factory.
    return newInstance(orderPadProxyArgsProvider.get(), investmentTradingModelProvider.get(), investmentTradingSwitchProvider.get(), analyticsProvider.get(), accountsValidatorProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, with the same parameter order.
   */
  public static OrderPadProxyViewModel_Factory create(
      Provider2<OrderPadProxyArguments> orderPadProxyArgsProvider,
      Provider2<InvestmentTradingModel> investmentTradingModelProvider,
      Provider2<InvestmentTradingSwitch> investmentTradingSwitchProvider,
      Provider2<InvestmentTradingAnalytics> analyticsProvider,
      Provider2<EverydayInvestingAccountValidator> accountsValidatorProvider) {
    return new OrderPadProxyViewModel_Factory(orderPadProxyArgsProvider, investmentTradingModelProvider, investmentTradingSwitchProvider, analyticsProvider, accountsValidatorProvider);
  }

  /**
   * Mirrors the OrderPadProxyViewModel constructor; adding a dependency means updating the fields,
   * constructor, create(), get() and this method together.
   */
  public static OrderPadProxyViewModel newInstance(OrderPadProxyArguments orderPadProxyArguments,
      InvestmentTradingModel investmentTradingModel,
      InvestmentTradingSwitch investmentTradingSwitch, InvestmentTradingAnalytics analytics,
      EverydayInvestingAccountValidator accountsValidator) {
    return new OrderPadProxyViewModel(orderPadProxyArguments, investmentTradingModel, investmentTradingSwitch, analytics, accountsValidator);
  }
}
