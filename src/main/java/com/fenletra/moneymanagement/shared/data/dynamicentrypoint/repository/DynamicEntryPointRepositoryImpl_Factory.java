package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.repository;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.cache.DynamicEntryPointsCache;
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.service.DynamicEntryPointService;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

/**
 * Builds DynamicEntryPointRepositoryImpl from three providers. No instance is held here, so each
 * get() returns a new repository.
 */
public final class DynamicEntryPointRepositoryImpl_Factory implements Factory<DynamicEntryPointRepositoryImpl> {
  private final Provider2<DynamicEntryPointsCache> cacheProvider;

  private final Provider2<DynamicEntryPointService> dynamicEntryPointServiceProvider;

  private final Provider2<CoroutinesDispatcherProvider> dispatcherProvider;

  public DynamicEntryPointRepositoryImpl_Factory(
      Provider2<DynamicEntryPointsCache> cacheProvider,
      Provider2<DynamicEntryPointService> dynamicEntryPointServiceProvider,
      Provider2<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.cacheProvider = cacheProvider;
    this.dynamicEntryPointServiceProvider = dynamicEntryPointServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DynamicEntryPointRepositoryImpl get() {
    // Every provider is resolved on each call, in constructor order: cache, service, dispatcher.
    return newInstance(cacheProvider.get(), dynamicEntryPointServiceProvider.get(), dispatcherProvider.get());
  }

  public static DynamicEntryPointRepositoryImpl_Factory create(
      Provider2<DynamicEntryPointsCache> cacheProvider,
      Provider2<DynamicEntryPointService> dynamicEntryPointServiceProvider,
      Provider2<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new DynamicEntryPointRepositoryImpl_Factory(cacheProvider, dynamicEntryPointServiceProvider, dispatcherProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and need no provider lookup.
   * get() goes through it too.
   */
  public static DynamicEntryPointRepositoryImpl newInstance(DynamicEntryPointsCache cache,
      DynamicEntryPointService dynamicEntryPointService,
      CoroutinesDispatcherProvider dispatcher) {
    return new DynamicEntryPointRepositoryImpl(cache, dynamicEntryPointService, dispatcher);
  }
}
