/*
 * Supplies GetStartedPresenter objects for Dagger, each built around a BillHubAnalytics fetched
 * from the stored provider at the moment get() is called.
 */
package com.fenletra.billsense.ui.confirmbills.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class GetStartedPresenter_Factory implements Factory<GetStartedPresenter> {
  private final Provider<BillHubAnalytics> analyticsProvider;

  public GetStartedPresenter_Factory(Provider<BillHubAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GetStartedPresenter get() {
    // No presenter is cached here, so two get() calls return two distinct presenters.
    return newInstance(analyticsProvider.get());
  }

  public static GetStartedPresenter_Factory create(Provider<BillHubAnalytics> analyticsProvider) {
    return new GetStartedPresenter_Factory(analyticsProvider);
  }

  public static GetStartedPresenter newInstance(BillHubAnalytics analytics) {
    return new GetStartedPresenter(analytics);
  }
}
