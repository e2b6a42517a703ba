/*
 * Dagger factory for LocatorFilterPresenter: get pulls an Analytics and a DataStorage from the two
 * providers and constructs a new presenter through newInstance on every call. create wraps a pair
 * of providers in a factory, and newInstance builds a presenter directly from dependencies that
 * are already resolved, without going through providers.
 */
package com.fenletra.netbank.feature.findus.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.storage.DataStorage;

public final class LocatorFilterPresenter_Factory implements Factory<LocatorFilterPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DataStorage> appPreferencesProvider;

  public LocatorFilterPresenter_Factory(
      Provider<Analytics> analyticsProvider, Provider<DataStorage> appPreferencesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LocatorFilterPresenter get() {
    return newInstance(analyticsProvider.get(), appPreferencesProvider.get());
  }

  public static LocatorFilterPresenter_Factory create(
      Provider<Analytics> analyticsProvider, Provider<DataStorage> appPreferencesProvider) {
    return new LocatorFilterPresenter_Factory(analyticsProvider, appPreferencesProvider);
  }

  public static LocatorFilterPresenter newInstance(Analytics analytics, DataStorage appPreferences) {
    return new LocatorFilterPresenter(analytics, appPreferences);
  }
}
