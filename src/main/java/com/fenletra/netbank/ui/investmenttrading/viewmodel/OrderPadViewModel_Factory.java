/*
 * Builds an OrderPadViewModel from six injected dependencies. The constructor keeps one Provider
 * per dependency, get() pulls a value from each and passes all six to newInstance, and newInstance
 * calls the view model constructor. create() wraps a given set of providers in a new factory.
 * newInstance can be called directly when the values are already at hand. Nothing is cached here,
 * so each get() yields a new view model; whether the dependencies themselves are new depends on
 * each provider's own binding.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel;
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics;
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadArguments;
import com.fenletra.netbank.ui.investmenttrading.util.DebounceSwitch;
import com.fenletra.netbank.ui.investmenttrading.util.RegularInvestmentHelper;
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.SharedHelperHolder;

public final class OrderPadViewModel_Factory implements Factory<OrderPadViewModel> {
  /**
   * Each provider field is assigned once in the constructor and read again on every get(), never
   * earlier.
   */
  private final Provider<OrderPadArguments> orderPadArgumentsProvider;

  private final Provider<InvestmentTradingModel> modelProvider;

  private final Provider<RegularInvestmentHelper> regularInvestmentHelperProvider;

  private final Provider<SharedHelperHolder> sharedHelperHolderProvider;

  private final Provider<InvestmentTradingAnalytics> analyticsProvider;

  private final Provider<DebounceSwitch> debounceSwitchProvider;

  public OrderPadViewModel_Factory(Provider<OrderPadArguments> orderPadArgumentsProvider,
      Provider<InvestmentTradingModel> modelProvider,
      Provider<RegularInvestmentHelper> regularInvestmentHelperProvider,
      Provider<SharedHelperHolder> sharedHelperHolderProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider,
      Provider<DebounceSwitch> debounceSwitchProvider) {
    this.orderPadArgumentsProvider = orderPadArgumentsProvider;
    this.modelProvider = modelProvider;
    this.regularInvestmentHelperProvider = regularInvestmentHelperProvider;
    this.sharedHelperHolderProvider = sharedHelperHolderProvider;
    this.analyticsProvider = analyticsProvider;
    this.debounceSwitchProvider = debounceSwitchProvider;
  }

  @Override
  public OrderPadViewModel get() {
    // Providers are read left to right in constructor-parameter order. Nothing is checked for
    // null, so whatever a provider returns reaches the view model constructor unchanged. A
    // provider that throws stops the build before any view model exists.
    return newInstance(orderPadArgumentsProvider.get(), modelProvider.get(), regularInvestmentHelperProvider.get(), sharedHelperHolderProvider.get(), analyticsProvider.get(), debounceSwitchProvider.get());
  }

  public static OrderPadViewModel_Factory create(
      Provider<OrderPadArguments> orderPadArgumentsProvider,
      Provider<InvestmentTradingModel> modelProvider,
      Provider<RegularInvestmentHelper> regularInvestmentHelperProvider,
      Provider<SharedHelperHolder> sharedHelperHolderProvider,
      Provider<InvestmentTradingAnalytics> analyticsProvider,
      Provider<DebounceSwitch> debounceSwitchProvider) {
    // Makes a new factory on each call, unlike the key-module factories, which share one instance.
    // The providers are stored here and are not called until get().
    return new OrderPadViewModel_Factory(orderPadArgumentsProvider, modelProvider, regularInvestmentHelperProvider, sharedHelperHolderProvider, analyticsProvider, debounceSwitchProvider);
  }

  public static OrderPadViewModel newInstance(OrderPadArguments orderPadArguments,
      InvestmentTradingModel model, RegularInvestmentHelper regularInvestmentHelper,
      SharedHelperHolder sharedHelperHolder, InvestmentTradingAnalytics analytics,
      DebounceSwitch debounceSwitch) {
    return new OrderPadViewModel(orderPadArguments, model, regularInvestmentHelper, sharedHelperHolder, analytics, debounceSwitch);
  }
}
