/*
 * Builds CallLaterPresenter instances for Dagger, each from an Analytics value pulled from the
 * stored provider at the moment get is called.
 */
package com.fenletra.netbank.twowaypush.ui.calllater;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CallLaterPresenter_Factory implements Factory<CallLaterPresenter> {
  private final Provider<Analytics> analyticsProvider;

  public CallLaterPresenter_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CallLaterPresenter get() {
    return newInstance(analyticsProvider.get());
  }

  public static CallLaterPresenter_Factory create(Provider<Analytics> analyticsProvider) {
    return new CallLaterPresenter_Factory(analyticsProvider);
  }

  /**
   * Used by get and by callers that already hold an Analytics; nothing is cached, so every call
   * builds a new presenter.
   */
  public static CallLaterPresenter newInstance(Analytics analytics) {
    return new CallLaterPresenter(analytics);
  }
}
