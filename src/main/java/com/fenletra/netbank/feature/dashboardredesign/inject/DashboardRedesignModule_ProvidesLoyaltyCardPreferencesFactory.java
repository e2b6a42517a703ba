/*
 * Supplies LoyaltyCardPreferences by passing a DataStorage and a Gson, both resolved on each
 * get(), to the module's providesLoyaltyCardPreferences, with a null result rejected.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.loyaltycards.preferences.LoyaltyCardPreferences;
import com.fenletra.storage.DataStorage;
import com.google.gson.Gson;

public final class DashboardRedesignModule_ProvidesLoyaltyCardPreferencesFactory implements Factory<LoyaltyCardPreferences> {
  private final DashboardRedesignModule module;

  /**
   * Its value becomes the module method's appPreferences argument; it is resolved only inside
   * get().
   */
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public DashboardRedesignModule_ProvidesLoyaltyCardPreferencesFactory(
      DashboardRedesignModule module, Provider<DataStorage> appPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoyaltyCardPreferences get() {
    // DataStorage is resolved before Gson, and both are resolved again on every call because the
    // factory keeps no result.
    return providesLoyaltyCardPreferences(module, appPreferencesProvider.get(), gsonProvider.get());
  }

  public static DashboardRedesignModule_ProvidesLoyaltyCardPreferencesFactory create(
      DashboardRedesignModule module, Provider<DataStorage> appPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new DashboardRedesignModule_ProvidesLoyaltyCardPreferencesFactory(module, appPreferencesProvider, gsonProvider);
  }

  public static LoyaltyCardPreferences providesLoyaltyCardPreferences(
      DashboardRedesignModule instance, DataStorage appPreferences, Gson gson) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(instance.providesLoyaltyCardPreferences(appPreferences, gson));
  }
}
