/*
 * Creates EligibilitySheetViewModel objects for Dagger. The constructor stores one Provider for
 * YelloModel and one for YelloAnalytics. get() reads both providers and passes the values to
 * newInstance, which calls the view model constructor. create() builds the factory from providers,
 * while newInstance serves callers that already hold the values.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.yello.business.YelloModel;
import com.fenletra.yello.ui.analytics.YelloAnalytics;

public final class EligibilitySheetViewModel_Factory implements Factory<EligibilitySheetViewModel> {
  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<YelloAnalytics> analyticsProvider;

  public EligibilitySheetViewModel_Factory(Provider<YelloModel> yelloModelProvider,
      Provider<YelloAnalytics> analyticsProvider) {
    this.yelloModelProvider = yelloModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EligibilitySheetViewModel get() {
    // Both providers are read on every call, so whether view models share a YelloModel depends on
    // that provider's scope and not on this factory.
    return newInstance(yelloModelProvider.get(), analyticsProvider.get());
  }

  public static EligibilitySheetViewModel_Factory create(Provider<YelloModel> yelloModelProvider,
      Provider<YelloAnalytics> analyticsProvider) {
    return new EligibilitySheetViewModel_Factory(yelloModelProvider, analyticsProvider);
  }

  public static EligibilitySheetViewModel newInstance(YelloModel yelloModel,
      YelloAnalytics analytics) {
    return new EligibilitySheetViewModel(yelloModel, analytics);
  }
}
