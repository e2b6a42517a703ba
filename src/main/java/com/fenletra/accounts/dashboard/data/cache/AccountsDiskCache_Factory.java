/*
 * Builds AccountsDiskCache objects from six injected providers, one for each constructor argument.
 * The instance factory keeps the providers and asks each one for a value only when get() runs. The
 * static create method wraps ready providers into a factory. The static newInstance method takes
 * plain values and skips providers entirely. Both get() and newInstance end in the same
 * constructor call, so the argument order lives in one place.
 */
package com.fenletra.accounts.dashboard.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.data.services.model.AccountsSummaryDto;
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.cache.DeviceRegistrationLifetime;
import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScope;

public final class AccountsDiskCache_Factory implements Factory<AccountsDiskCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AccountsListCacheLifeTime> lifetimeProvider;

  private final Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider;

  private final Provider<DataStorage> secureStorageProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the summary-DTO processor, which the disk cache receives as its last constructor
   * argument under the fallback name.
   */
  private final Provider<AccountsProcessor<AccountsSummaryDto>> accountsFallbackProcessorProvider;

  @Override
  public AccountsDiskCache get() {
    // Every call asks all six providers again, in constructor order. Whether that yields new or
    // shared objects depends on each provider's own binding, not on this factory.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get(), deviceRegistrationLifetimeProvider.get(), secureStorageProvider.get(), gsonProvider.get(), accountsFallbackProcessorProvider.get());
  }

  public AccountsDiskCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AccountsListCacheLifeTime> lifetimeProvider,
      Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider,
      Provider<DataStorage> secureStorageProvider, Provider<Gson> gsonProvider,
      Provider<AccountsProcessor<AccountsSummaryDto>> accountsFallbackProcessorProvider) {
    // Only the providers are stored, so building the factory creates no dependencies. No null
    // check is made here, so a null provider fails later at get().
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
    this.deviceRegistrationLifetimeProvider = deviceRegistrationLifetimeProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.gsonProvider = gsonProvider;
    this.accountsFallbackProcessorProvider = accountsFallbackProcessorProvider;
  }

  public static AccountsDiskCache_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AccountsListCacheLifeTime> lifetimeProvider,
      Provider<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider,
      Provider<DataStorage> secureStorageProvider, Provider<Gson> gsonProvider,
      Provider<AccountsProcessor<AccountsSummaryDto>> accountsFallbackProcessorProvider) {
    return new AccountsDiskCache_Factory(coroutineScopeProvider, lifetimeProvider, deviceRegistrationLifetimeProvider, secureStorageProvider, gsonProvider, accountsFallbackProcessorProvider);
  }

  /**
   * Lets callers such as tests build the cache from concrete values without any provider in
   * between.
   */
  public static AccountsDiskCache newInstance(CoroutineScope coroutineScope,
      AccountsListCacheLifeTime lifetime, DeviceRegistrationLifetime deviceRegistrationLifetime,
      DataStorage secureStorage, Gson gson,
      AccountsProcessor<AccountsSummaryDto> accountsFallbackProcessor) {
    return new AccountsDiskCache(coroutineScope, lifetime, deviceRegistrationLifetime, secureStorage, gson, accountsFallbackProcessor);
  }
}
