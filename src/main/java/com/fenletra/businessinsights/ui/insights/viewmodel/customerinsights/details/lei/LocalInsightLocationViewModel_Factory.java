/*
 * Builds LocalInsightLocationViewModel instances for Dagger from three providers: InsightsModel,
 * LocalInsightLocationFragmentArgs and InsightsAnalytics. create() only captures the providers.
 * Each get() resolves all three, in that order, and hands them to newInstance(), the one call site
 * of the constructor. The arguments come through a provider like the other dependencies, so the
 * view model receives whatever that binding yields at creation time.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.lei;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessinsights.business.model.InsightsModel;
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics;
import com.fenletra.businessinsights.ui.insights.view.customerinsights.details.lei.LocalInsightLocationFragmentArgs;

public final class LocalInsightLocationViewModel_Factory implements Factory<LocalInsightLocationViewModel> {
  private final Provider<InsightsModel> insightsModelProvider;

  /**
   * Supplies the fragment arguments passed to the constructor as its second parameter, between the
   * model and the analytics.
   */
  private final Provider<LocalInsightLocationFragmentArgs> argsProvider;

  private final Provider<InsightsAnalytics> analyticsProvider;

  public LocalInsightLocationViewModel_Factory(Provider<InsightsModel> insightsModelProvider,
      Provider<LocalInsightLocationFragmentArgs> argsProvider,
      Provider<InsightsAnalytics> analyticsProvider) {
    this.insightsModelProvider = insightsModelProvider;
    this.argsProvider = argsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LocalInsightLocationViewModel get() {
    // Each call re-reads all three providers and returns a new view model; the argument order must
    // match newInstance(), since both model and analytics types differ from the args.
    return newInstance(insightsModelProvider.get(), argsProvider.get(), analyticsProvider.get());
  }

  public static LocalInsightLocationViewModel_Factory create(
      Provider<InsightsModel> insightsModelProvider,
      Provider<LocalInsightLocationFragmentArgs> argsProvider,
      Provider<InsightsAnalytics> analyticsProvider) {
    return new LocalInsightLocationViewModel_Factory(insightsModelProvider, argsProvider, analyticsProvider);
  }

  public static LocalInsightLocationViewModel newInstance(InsightsModel insightsModel,
      LocalInsightLocationFragmentArgs args, InsightsAnalytics analytics) {
    return new LocalInsightLocationViewModel(insightsModel, args, analytics);
  }
}
