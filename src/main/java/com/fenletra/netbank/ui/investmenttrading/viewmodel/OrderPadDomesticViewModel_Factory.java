/*
 * Dagger factory for OrderPadDomesticViewModel, which needs five collaborators:
 * OrderPadDomesticArguments, InvestmentTradingModel, SharedHelperHolder,
 * InvestmentTradingAnalytics and DebounceSwitch. The constructor and create keep one Provider for
 * each collaborator. get() resolves all of them in that order and forwards them to newInstance,
 * which calls the view model constructor. Each get() builds a new view model; any sharing of the
 * helper holder or the other collaborators comes from the providers' own scopes.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel;
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadDomesticArguments;
import com.fenletra.netbank.ui.investmenttrading.util.DebounceSwitch;
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.SharedHelperHolder;

public final class OrderPadDomesticViewModel_Factory implements Factory<OrderPadDomesticViewModel> {
  private final Provider<OrderPadDomesticArguments> orderPadArgumentsProvider;

  private final Provider<InvestmentTradingModel> modelProvider;

  private final Provider<SharedHelperHolder> sharedHelperHolderProvider;

  private final Provider<InvestmentTradingAnalytics> analyticsProvider;

  private final Provider<DebounceSwitch> debounceSwitchProvider;

  public OrderPadDomesticViewModel_Factory(
      Provider<OrderPadDomesticArguments> orderPadArgumentsProvider,
      Provider<InvestmentTradingModel> modelProvider,
      Provider<SharedHelperHolder> sharedHelperHolderProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider,
      Provider<DebounceSwitch> debounceSwitchProvider) {
    // The providers are stored but not called, so creating the factory builds no dependency.
    this.orderPadArgumentsProvider = orderPadArgumentsProvider;
    this.modelProvider = modelProvider;
    this.sharedHelperHolderProvider = sharedHelperHolderProvider;
    this.analyticsProvider = analyticsProvider;
    this.debounceSwitchProvider = debounceSwitchProvider;
  }

  @Override
  public OrderPadDomesticViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in parameter order; if one
    // throws, the rest are not called and no view model is made.
    return newInstance(orderPadArgumentsProvider.get(), modelProvider.get(), sharedHelperHolderProvider.get(), analyticsProvider.get(), debounceSwitchProvider.get());
  }

  public static OrderPadDomesticViewModel_Factory create(
      Provider<OrderPadDomesticArguments> orderPadArgumentsProvider,
      Provider<InvestmentTradingModel> modelProvider,
      Provider<SharedHelperHolder> sharedHelperHolderProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider,
      Provider<DebounceSwitch> debounceSwitchProvider) {
    return new OrderPadDomesticViewModel_Factory(orderPadArgumentsProvider, modelProvider, sharedHelperHolderProvider, analyticsProvider, debounceSwitchProvider);
  }

  /**
   * Takes the resolved objects in constructor order and passes them through unchanged, without
   * null checks.
   */
  public static OrderPadDomesticViewModel newInstance(
      OrderPadDomesticArguments orderPadArguments, InvestmentTradingModel model,
      SharedHelperHolder sharedHelperHolder, InvestmentTradingAnalytics analytics,
      DebounceSwitch debounceSwitch) {
    return new OrderPadDomesticViewModel(orderPadArguments, model, sharedHelperHolder, analytics, debounceSwitch);
  }
}
