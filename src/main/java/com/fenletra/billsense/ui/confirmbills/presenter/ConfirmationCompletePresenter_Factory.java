/*
 * Builds ConfirmationCompletePresenter objects by taking a BillHubAnalytics from the stored
 * provider on each get() call and passing it to the constructor through newInstance.
 */
package com.fenletra.billsense.ui.confirmbills.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class ConfirmationCompletePresenter_Factory implements Factory<ConfirmationCompletePresenter> {
  private final Provider<BillHubAnalytics> analyticsProvider;

  public ConfirmationCompletePresenter_Factory(Provider<BillHubAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ConfirmationCompletePresenter get() {
    return newInstance(analyticsProvider.get());
  }

  public static ConfirmationCompletePresenter_Factory create(
      Provider<BillHubAnalytics> analyticsProvider) {
    return new ConfirmationCompletePresenter_Factory(analyticsProvider);
  }

  /**
   * This direct path skips the provider and lets callers supply an analytics object of their own.
   * get() also calls it, so both routes construct the presenter the same way.
   */
  public static ConfirmationCompletePresenter newInstance(BillHubAnalytics analytics) {
    return new ConfirmationCompletePresenter(analytics);
  }
}
