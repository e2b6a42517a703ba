/*
 * Builds DashboardCustomerPreferences objects for the Dagger graph from a DataStorage and a Gson,
 * each supplied through a provider. get() resolves both providers on every call and passes the
 * results to newInstance, which calls the constructor. create only stores the providers and builds
 * nothing yet.
 */
package com.fenletra.dashboard.business.preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;

public final class DashboardCustomerPreferences_Factory implements Factory<DashboardCustomerPreferences> {
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public DashboardCustomerPreferences_Factory(Provider<DataStorage> appPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DashboardCustomerPreferences get() {
    // A new DashboardCustomerPreferences is constructed on each get(). Whether its two
    // dependencies are shared between calls depends on what the providers return.
    return newInstance(appPreferencesProvider.get(), gsonProvider.get());
  }

  public static DashboardCustomerPreferences_Factory create(
      Provider<DataStorage> appPreferencesProvider, Provider<Gson> gsonProvider) {
    return new DashboardCustomerPreferences_Factory(appPreferencesProvider, gsonProvider);
  }

  public static DashboardCustomerPreferences newInstance(DataStorage appPreferences, Gson gson) {
    return new DashboardCustomerPreferences(appPreferences, gson);
  }
}
