/*
 * Dagger factory for OfiAtmDetailPresenter with a single Analytics provider: each get call asks
 * the provider for an Analytics and passes it to newInstance, which constructs a new presenter.
 * create is the static way to wrap a provider in a factory.
 */
package com.fenletra.netbank.feature.findus.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class OfiAtmDetailPresenter_Factory implements Factory<OfiAtmDetailPresenter> {
  private final Provider<Analytics> analyticsProvider;

  public OfiAtmDetailPresenter_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OfiAtmDetailPresenter get() {
    return newInstance(analyticsProvider.get());
  }

  public static OfiAtmDetailPresenter_Factory create(Provider<Analytics> analyticsProvider) {
    return new OfiAtmDetailPresenter_Factory(analyticsProvider);
  }

  public static OfiAtmDetailPresenter newInstance(Analytics analytics) {
    return new OfiAtmDetailPresenter(analytics);
  }
}
