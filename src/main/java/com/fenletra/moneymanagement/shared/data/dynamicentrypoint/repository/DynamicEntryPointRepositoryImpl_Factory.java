/*
 * Builds DynamicEntryPointRepositoryImpl instances for Dagger from three Providers: a cache, a
 * service and a coroutine dispatcher provider. The factory is made through create, which stores
 * the providers. Each get call then pulls a value from every provider and passes them, in that
 * order, to newInstance, which calls the repository constructor. Whether get returns the same
 * repository each time depends on the providers supplied, not on this class.
 */
package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.cache.DynamicEntryPointsCache;
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.service.DynamicEntryPointService;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class DynamicEntryPointRepositoryImpl_Factory implements Factory<DynamicEntryPointRepositoryImpl> {
  private final Provider<DynamicEntryPointsCache> cacheProvider;

  private final Provider<DynamicEntryPointService> dynamicEntryPointServiceProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public DynamicEntryPointRepositoryImpl_Factory(
      Provider<DynamicEntryPointsCache> cacheProvider,
      Provider<DynamicEntryPointService> dynamicEntryPointServiceProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.cacheProvider = cacheProvider;
    this.dynamicEntryPointServiceProvider = dynamicEntryPointServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DynamicEntryPointRepositoryImpl get() {
    return newInstance(cacheProvider.get(), dynamicEntryPointServiceProvider.get(), dispatcherProvider.get());
  }

  public static DynamicEntryPointRepositoryImpl_Factory create(
      Provider<DynamicEntryPointsCache> cacheProvider,
      Provider<DynamicEntryPointService> dynamicEntryPointServiceProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new DynamicEntryPointRepositoryImpl_Factory(cacheProvider, dynamicEntryPointServiceProvider, dispatcherProvider);
  }

  /**
   * Direct route to the constructor that skips the providers, for when the three dependencies are
   * already built; the argument order matches the repository constructor.
   */
  public static DynamicEntryPointRepositoryImpl newInstance(DynamicEntryPointsCache cache,
      DynamicEntryPointService dynamicEntryPointService,
      CoroutinesDispatcherProvider dispatcher) {
    return new DynamicEntryPointRepositoryImpl(cache, dynamicEntryPointService, dispatcher);
  }
}
