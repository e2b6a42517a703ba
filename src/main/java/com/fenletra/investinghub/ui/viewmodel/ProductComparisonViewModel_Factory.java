/*
 * Builds ProductComparisonViewModel instances. create() stores providers for the arguments, the
 * model, analytics and the feature switch, and each get() reads all four and hands them to
 * newInstance(), which calls the constructor with them in the same order.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch;
import com.fenletra.investinghub.business.model.InvestingHubModel;
import com.fenletra.investinghub.ui.analytics.InvestingHubAnalytics;
import com.fenletra.investinghub.ui.view.model.ProductComparisonArguments;

public final class ProductComparisonViewModel_Factory implements Factory<ProductComparisonViewModel> {
  /**
   * Supplies the ProductComparisonArguments value. Like the other three providers, it is read on
   * every get() call rather than cached here.
   */
  private final Provider<ProductComparisonArguments> productComparisonArgumentsProvider;

  private final Provider<InvestingHubModel> investingHubModelProvider;

  private final Provider<InvestingHubAnalytics> analyticsProvider;

  private final Provider<InvestingHubSwitch> investingHubSwitchProvider;

  public ProductComparisonViewModel_Factory(
      Provider<ProductComparisonArguments> productComparisonArgumentsProvider,
      Provider<InvestingHubModel> investingHubModelProvider,
      Provider<InvestingHubAnalytics> analyticsProvider,
      Provider<InvestingHubSwitch> investingHubSwitchProvider) {
    this.productComparisonArgumentsProvider = productComparisonArgumentsProvider;
    this.investingHubModelProvider = investingHubModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.investingHubSwitchProvider = investingHubSwitchProvider;
  }

  @Override
  public ProductComparisonViewModel get() {
    // The argument order must match newInstance() and the constructor. All four parameter types
    // differ, so a swap fails to compile rather than mixing values. Each call yields a new view
    // model.
    return newInstance(productComparisonArgumentsProvider.get(), investingHubModelProvider.get(), analyticsProvider.get(), investingHubSwitchProvider.get());
  }

  public static ProductComparisonViewModel_Factory create(
      Provider<ProductComparisonArguments> productComparisonArgumentsProvider,
      Provider<InvestingHubModel> investingHubModelProvider,
      Provider<InvestingHubAnalytics> analyticsProvider,
      Provider<InvestingHubSwitch> investingHubSwitchProvider) {
    // Each call makes a new factory, and nothing is cached across calls.
    return new ProductComparisonViewModel_Factory(productComparisonArgumentsProvider, investingHubModelProvider, analyticsProvider, investingHubSwitchProvider);
  }

  public static ProductComparisonViewModel newInstance(
      ProductComparisonArguments productComparisonArguments, InvestingHubModel investingHubModel,
      InvestingHubAnalytics analytics, InvestingHubSwitch investingHubSwitch) {
    // Static entry point for callers already holding the four dependencies. It does no null checks
    // and simply forwards them to the constructor.
    return new ProductComparisonViewModel(productComparisonArguments, investingHubModel, analytics, investingHubSwitch);
  }
}
