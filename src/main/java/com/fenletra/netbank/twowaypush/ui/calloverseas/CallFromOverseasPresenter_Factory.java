/*
 * Builds presenters for the overseas-call screen, each one from an Analytics taken from the held
 * provider at the moment get() runs. newInstance lets a caller that already holds an Analytics
 * skip the provider.
 */
package com.fenletra.netbank.twowaypush.ui.calloverseas;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CallFromOverseasPresenter_Factory implements Factory<CallFromOverseasPresenter> {
  private final Provider<Analytics> analyticsProvider;

  @Override
  public CallFromOverseasPresenter get() {
    // Each call returns a new presenter, because nothing here caches the result.
    return newInstance(analyticsProvider.get());
  }

  public CallFromOverseasPresenter_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static CallFromOverseasPresenter_Factory create(Provider<Analytics> analyticsProvider) {
    return new CallFromOverseasPresenter_Factory(analyticsProvider);
  }

  public static CallFromOverseasPresenter newInstance(Analytics analytics) {
    return new CallFromOverseasPresenter(analytics);
  }
}
