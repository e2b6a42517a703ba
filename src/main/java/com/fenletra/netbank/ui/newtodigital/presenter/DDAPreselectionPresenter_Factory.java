package com.fenletra.netbank.ui.newtodigital.presenter;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a fresh DDAPreselectionPresenter per get(), with analytics as its only dependency.
 */
public final class DDAPreselectionPresenter_Factory implements Factory<DDAPreselectionPresenter> {
  private final Provider2<Analytics> analyticsProvider;

  public DDAPreselectionPresenter_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DDAPreselectionPresenter get() {
    // The analytics provider is queried on every call, so the provider decides whether instances
    // are shared.
    return newInstance(analyticsProvider.get());
  }

  public static DDAPreselectionPresenter_Factory create(
      Provider2<Analytics> analyticsProvider) {
    return new DDAPreselectionPresenter_Factory(analyticsProvider);
  }

  public static DDAPreselectionPresenter newInstance(Analytics analytics) {
    return new DDAPreselectionPresenter(analytics);
  }
}
