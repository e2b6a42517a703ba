/*
 * Builds SuccessPresenterImpl objects for Dagger, pulling an Analytics instance from the provider
 * at each get call and passing it to the constructor.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.success;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class SuccessPresenterImpl_Factory implements Factory<SuccessPresenterImpl> {
  private final Provider<Analytics> analyticsProvider;

  public SuccessPresenterImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SuccessPresenterImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static SuccessPresenterImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new SuccessPresenterImpl_Factory(analyticsProvider);
  }

  /**
   * Static path that callers already holding an Analytics object can use without a provider.
   */
  public static SuccessPresenterImpl newInstance(Analytics analytics) {
    return new SuccessPresenterImpl(analytics);
  }
}
