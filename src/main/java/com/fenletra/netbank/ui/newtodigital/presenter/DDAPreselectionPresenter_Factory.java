/*
 * Produces DDAPreselectionPresenter objects whose only dependency is analytics. create stores the
 * analytics provider, and each get call takes a value from it and passes that value to
 * newInstance, which calls the constructor.
 */
package com.fenletra.netbank.ui.newtodigital.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class DDAPreselectionPresenter_Factory implements Factory<DDAPreselectionPresenter> {
  private final Provider<Analytics> analyticsProvider;

  public DDAPreselectionPresenter_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Every call builds a new presenter, even when the provider returns the same analytics object.
   */
  @Override
  public DDAPreselectionPresenter get() {
    return newInstance(analyticsProvider.get());
  }

  public static DDAPreselectionPresenter_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new DDAPreselectionPresenter_Factory(analyticsProvider);
  }

  public static DDAPreselectionPresenter newInstance(Analytics analytics) {
    return new DDAPreselectionPresenter(analytics);
  }
}
