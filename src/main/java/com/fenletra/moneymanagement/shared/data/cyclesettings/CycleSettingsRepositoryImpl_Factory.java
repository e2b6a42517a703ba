/*
 * Builds CycleSettingsRepositoryImpl for Dagger from a cycle-settings service, a cycle-settings
 * cache and a coroutine dispatcher provider. The three providers are captured once in the
 * constructor. Each get() resolves all of them, service first, then cache, then dispatcher, and
 * passes them to newInstance().
 */
package com.fenletra.moneymanagement.shared.data.cyclesettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.shared.data.cyclesettings.cache.CycleSettingsCache;
import com.fenletra.moneymanagement.shared.data.cyclesettings.service.CycleSettingsService;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class CycleSettingsRepositoryImpl_Factory implements Factory<CycleSettingsRepositoryImpl> {
  private final Provider<CycleSettingsService> serviceProvider;

  private final Provider<CycleSettingsCache> cycleSettingsCacheProvider;

  /**
   * Supplies the dispatcher provider object itself, which newInstance() passes on as the parameter
   * named dispatcher.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  /**
   * Nothing is kept here, so two get() calls give two repositories unless the component scopes
   * this binding.
   */
  @Override
  public CycleSettingsRepositoryImpl get() {
    return newInstance(serviceProvider.get(), cycleSettingsCacheProvider.get(), dispatcherProvider.get());
  }

  public CycleSettingsRepositoryImpl_Factory(Provider<CycleSettingsService> serviceProvider,
      Provider<CycleSettingsCache> cycleSettingsCacheProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.cycleSettingsCacheProvider = cycleSettingsCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CycleSettingsRepositoryImpl_Factory create(
      Provider<CycleSettingsService> serviceProvider,
      Provider<CycleSettingsCache> cycleSettingsCacheProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new CycleSettingsRepositoryImpl_Factory(serviceProvider, cycleSettingsCacheProvider, dispatcherProvider);
  }

  public static CycleSettingsRepositoryImpl newInstance(CycleSettingsService service,
      CycleSettingsCache cycleSettingsCache, CoroutinesDispatcherProvider dispatcher) {
    return new CycleSettingsRepositoryImpl(service, cycleSettingsCache, dispatcher);
  }
}
