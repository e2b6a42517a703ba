/*
 * Builds an OnboardingCompletePresenter from a single BillHubAnalytics provider. Each get call
 * resolves the provider afresh and delegates to newInstance, so the presenter shares analytics
 * with others only if the provider is scoped.
 */
package com.fenletra.billsense.ui.billonboarding.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics;

public final class OnboardingCompletePresenter_Factory implements Factory<OnboardingCompletePresenter> {
  private final Provider<BillHubAnalytics> analyticsProvider;

  public OnboardingCompletePresenter_Factory(Provider<BillHubAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingCompletePresenter get() {
    return newInstance(analyticsProvider.get());
  }

  public static OnboardingCompletePresenter_Factory create(
      Provider<BillHubAnalytics> analyticsProvider) {
    return new OnboardingCompletePresenter_Factory(analyticsProvider);
  }

  /**
   * Usable without a factory when an analytics value is already at hand. The value reaches the
   * constructor with no null check.
   */
  public static OnboardingCompletePresenter newInstance(BillHubAnalytics analytics) {
    return new OnboardingCompletePresenter(analytics);
  }
}
