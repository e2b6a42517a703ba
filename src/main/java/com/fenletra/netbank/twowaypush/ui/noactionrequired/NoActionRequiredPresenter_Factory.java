/*
 * Builds NoActionRequiredPresenter instances. get fetches an Analytics from the provider and
 * passes it to newInstance, which runs the presenter's constructor.
 */
package com.fenletra.netbank.twowaypush.ui.noactionrequired;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class NoActionRequiredPresenter_Factory implements Factory<NoActionRequiredPresenter> {
  private final Provider<Analytics> analyticsProvider;

  public NoActionRequiredPresenter_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NoActionRequiredPresenter get() {
    // Each call constructs a fresh presenter; no instance is cached here.
    return newInstance(analyticsProvider.get());
  }

  public static NoActionRequiredPresenter_Factory create(Provider<Analytics> analyticsProvider) {
    return new NoActionRequiredPresenter_Factory(analyticsProvider);
  }

  /**
   * Lets a caller that already holds an Analytics build a presenter without any provider.
   */
  public static NoActionRequiredPresenter newInstance(Analytics analytics) {
    return new NoActionRequiredPresenter(analytics);
  }
}
