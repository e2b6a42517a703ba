/*
 * Builds SummaryViewModel objects for Dagger by holding one provider per constructor dependency.
 * Each get() resolves the repository model, then analytics, then the view container, and hands the
 * three values to newInstance, which calls the view model constructor in that same order.
 */
package com.fenletra.registertrip.ui.screens.summary;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.registertrip.business.RegisterTripModel;
import com.fenletra.registertrip.ui.analytics.TravelAnalytics;
import com.fenletra.registertrip.ui.screens.summary.viewcontainer.SummaryViewItemContainer;

public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  private final Provider<RegisterTripModel> registerTripModelProvider;

  private final Provider<TravelAnalytics> analyticsProvider;

  private final Provider<SummaryViewItemContainer> viewContainerProvider;

  public SummaryViewModel_Factory(Provider<RegisterTripModel> registerTripModelProvider,
      Provider<TravelAnalytics> analyticsProvider,
      Provider<SummaryViewItemContainer> viewContainerProvider) {
    this.registerTripModelProvider = registerTripModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewContainerProvider = viewContainerProvider;
  }

  @Override
  public SummaryViewModel get() {
    // Every call asks all three providers again and constructs a new view model, so whether view
    // models share dependencies depends on how those providers are scoped.
    return newInstance(registerTripModelProvider.get(), analyticsProvider.get(), viewContainerProvider.get());
  }

  /**
   * Only wraps the providers without calling them; no dependency is resolved until get().
   */
  public static SummaryViewModel_Factory create(
      Provider<RegisterTripModel> registerTripModelProvider,
      Provider<TravelAnalytics> analyticsProvider,
      Provider<SummaryViewItemContainer> viewContainerProvider) {
    return new SummaryViewModel_Factory(registerTripModelProvider, analyticsProvider, viewContainerProvider);
  }

  /**
   * Builds the view model from values already in hand, with no providers involved; get() routes
   * through here so construction happens in one place.
   */
  public static SummaryViewModel newInstance(RegisterTripModel registerTripModel,
      TravelAnalytics analytics, SummaryViewItemContainer viewContainer) {
    return new SummaryViewModel(registerTripModel, analytics, viewContainer);
  }
}
