/*
 * Supplies an AppProfileDashboardCustomerPreferencesFactory by delegating to a
 * DashboardRedesignModule instance. On every call, get() reads a DataStorageV2, a Gson and a
 * CoroutineSupport from their providers and passes them, with the module, to the static provide
 * method. That method calls the module's own method and rejects a null result. Nothing is cached
 * here, so each get() yields whatever the module method returns for those fresh arguments.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.business.preferences.AppProfileDashboardCustomerPreferencesFactory;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.storage.DataStorageV2;
import com.google.gson.Gson;

public final class DashboardRedesignModule_ProvideAppProfileDashboardCustomerPreferencesFactoryFactory implements Factory<AppProfileDashboardCustomerPreferencesFactory> {
  private final DashboardRedesignModule module;

  private final Provider<DataStorageV2> appPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  /**
   * The module is held as given; all three providers must be non-null, since get() dereferences
   * each one.
   */
  public DashboardRedesignModule_ProvideAppProfileDashboardCustomerPreferencesFactoryFactory(
      DashboardRedesignModule module, Provider<DataStorageV2> appPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineSupport> coroutineSupportProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public AppProfileDashboardCustomerPreferencesFactory get() {
    return provideAppProfileDashboardCustomerPreferencesFactory(module, appPreferencesProvider.get(), gsonProvider.get(), coroutineSupportProvider.get());
  }

  public static DashboardRedesignModule_ProvideAppProfileDashboardCustomerPreferencesFactoryFactory create(
      DashboardRedesignModule module, Provider<DataStorageV2> appPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineSupport> coroutineSupportProvider) {
    return new DashboardRedesignModule_ProvideAppProfileDashboardCustomerPreferencesFactoryFactory(module, appPreferencesProvider, gsonProvider, coroutineSupportProvider);
  }

  public static AppProfileDashboardCustomerPreferencesFactory provideAppProfileDashboardCustomerPreferencesFactory(
      DashboardRedesignModule instance, DataStorageV2 appPreferences, Gson gson,
      CoroutineSupport coroutineSupport) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppProfileDashboardCustomerPreferencesFactory(appPreferences, gson, coroutineSupport));
  }
}
