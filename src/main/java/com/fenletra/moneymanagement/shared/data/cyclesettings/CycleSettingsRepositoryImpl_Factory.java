package com.fenletra.moneymanagement.shared.data.cyclesettings;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.moneymanagement.shared.data.cyclesettings.cache.CycleSettingsCache;
import com.fenletra.moneymanagement.shared.data.cyclesettings.service.CycleSettingsService;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

/**
 * Builds CycleSettingsRepositoryImpl from a service, a cache and a coroutines dispatcher provider.
 */
public final class CycleSettingsRepositoryImpl_Factory implements d_2<CycleSettingsRepositoryImpl> {
  private final h_2<CycleSettingsService> serviceProvider;

  private final h_2<CycleSettingsCache> cycleSettingsCacheProvider;

  private final h_2<CoroutinesDispatcherProvider> dispatcherProvider;

  @Override
  public CycleSettingsRepositoryImpl get() {
    // Every get() resolves all three providers and creates a new repository. Whether the service
    // or cache are shared depends on their own providers.
    return newInstance(serviceProvider.get(), cycleSettingsCacheProvider.get(), dispatcherProvider.get());
  }

  public CycleSettingsRepositoryImpl_Factory(h_2<CycleSettingsService> serviceProvider,
      h_2<CycleSettingsCache> cycleSettingsCacheProvider,
      h_2<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.cycleSettingsCacheProvider = cycleSettingsCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * This only forwards to the constructor. No argument is checked here.
   */
  public static CycleSettingsRepositoryImpl_Factory create(
      h_2<CycleSettingsService> serviceProvider,
      h_2<CycleSettingsCache> cycleSettingsCacheProvider,
      h_2<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new CycleSettingsRepositoryImpl_Factory(serviceProvider, cycleSettingsCacheProvider, dispatcherProvider);
  }

  /**
   * The order of the arguments is service, then cache, then dispatcher. It must stay aligned with
   * the repository constructor.
   */
  public static CycleSettingsRepositoryImpl newInstance(CycleSettingsService service,
      CycleSettingsCache cycleSettingsCache, CoroutinesDispatcherProvider dispatcher) {
    return new CycleSettingsRepositoryImpl(service, cycleSettingsCache, dispatcher);
  }
}
