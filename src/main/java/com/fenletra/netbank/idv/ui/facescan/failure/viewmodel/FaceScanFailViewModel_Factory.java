/*
 * Builds FaceScanFailViewModel instances for the dependency graph: each get() asks the stored
 * provider for an ErrorsAnalytics and passes it through newInstance to the view model constructor,
 * so every call yields a new view model.
 */
package com.fenletra.netbank.idv.ui.facescan.failure.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;

public final class FaceScanFailViewModel_Factory implements Factory<FaceScanFailViewModel> {
  private final Provider<ErrorsAnalytics> analyticsProvider;

  public FaceScanFailViewModel_Factory(Provider<ErrorsAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FaceScanFailViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static FaceScanFailViewModel_Factory create(Provider<ErrorsAnalytics> analyticsProvider) {
    return new FaceScanFailViewModel_Factory(analyticsProvider);
  }

  /**
   * Static path for callers that already hold the analytics object and want to skip the provider.
   */
  public static FaceScanFailViewModel newInstance(ErrorsAnalytics analytics) {
    return new FaceScanFailViewModel(analytics);
  }
}
