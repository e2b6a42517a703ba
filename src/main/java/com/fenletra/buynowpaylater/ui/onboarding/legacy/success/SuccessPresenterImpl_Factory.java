package com.fenletra.buynowpaylater.ui.onboarding.legacy.success;

import provision.Factory;
import provision.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Analytics is fetched from its provider on each get(), so each presenter gets whatever the
 * provider yields at that time.
 */
public final class SuccessPresenterImpl_Factory implements Factory<SuccessPresenterImpl> {
  private final Provider2<Analytics> analyticsProvider;

  public SuccessPresenterImpl_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SuccessPresenterImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static SuccessPresenterImpl_Factory create(Provider2<Analytics> analyticsProvider) {
    return new SuccessPresenterImpl_Factory(analyticsProvider);
  }

  public static SuccessPresenterImpl newInstance(Analytics analytics) {
    return new SuccessPresenterImpl(analytics);
  }
}
