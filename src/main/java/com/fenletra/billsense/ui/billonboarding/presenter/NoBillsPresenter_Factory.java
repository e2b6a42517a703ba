/*
 * Builds a NoBillsPresenter from a single BillHubAnalytics provider. create returns a new factory
 * on each call, and get asks the provider for a value every time it builds a presenter.
 */
package com.fenletra.billsense.ui.billonboarding.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class NoBillsPresenter_Factory implements Factory<NoBillsPresenter> {
  private final Provider<BillHubAnalytics> analyticsProvider;

  public NoBillsPresenter_Factory(Provider<BillHubAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NoBillsPresenter get() {
    return newInstance(analyticsProvider.get());
  }

  public static NoBillsPresenter_Factory create(Provider<BillHubAnalytics> analyticsProvider) {
    return new NoBillsPresenter_Factory(analyticsProvider);
  }

  /**
   * Direct construction path that skips the provider and passes the analytics value through
   * unchecked.
   */
  public static NoBillsPresenter newInstance(BillHubAnalytics analytics) {
    return new NoBillsPresenter(analytics);
  }
}
