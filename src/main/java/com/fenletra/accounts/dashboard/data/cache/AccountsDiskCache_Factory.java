package com.fenletra.accounts.dashboard.data.cache;

import inject.BindingFactory;
import inject.Provider2;

import com.fenletra.accounts.dashboard.data.services.model.AccountsSummaryDto;
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.cache.DeviceRegistrationLifetime;
import com.google.gson.Gson;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an AccountsDiskCache from six providers, passing them to the constructor in the same
 * order as newInstance lists them.
 */
public final class AccountsDiskCache_Factory implements BindingFactory<AccountsDiskCache> {
  private final Provider2<CoroutineScope> coroutineScopeProvider;

  private final Provider2<AccountsListCacheLifeTime> lifetimeProvider;

  private final Provider2<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider;

  private final Provider2<DataStorage> secureStorageProvider;

  private final Provider2<Gson> gsonProvider;

  /**
   * Processor typed to AccountsSummaryDto, handed to the cache as its fallback processor.
   */
  private final Provider2<AccountsProcessor<AccountsSummaryDto>> accountsFallbackProcessorProvider;

  /**
   * Each call asks every provider again and builds a new cache. Whether the scope, storage or Gson
   * instances are shared between caches depends on how those providers are scoped.
   */
  @Override
  public AccountsDiskCache get() {
    // The argument order must match newInstance and the AccountsDiskCache constructor. Providers
    // of the same type are not involved, but reordering the lifetime and registration-lifetime
    // arguments would not compile.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get(), deviceRegistrationLifetimeProvider.get(), secureStorageProvider.get(), gsonProvider.get(), accountsFallbackProcessorProvider.get());
  }

  /**
   * Keeps the providers without calling them, so no dependency is resolved until get() runs.
   */
  public AccountsDiskCache_Factory(Provider2<CoroutineScope> coroutineScopeProvider,
      Provider2<AccountsListCacheLifeTime> lifetimeProvider,
      Provider2<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider,
      Provider2<DataStorage> secureStorageProvider, Provider2<Gson> gsonProvider,
      Provider2<AccountsProcessor<AccountsSummaryDto>> accountsFallbackProcessorProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
    this.deviceRegistrationLifetimeProvider = deviceRegistrationLifetimeProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.gsonProvider = gsonProvider;
    this.accountsFallbackProcessorProvider = accountsFallbackProcessorProvider;
  }

  /**
   * Static entry point that returns a factory over the same providers. Nothing is resolved here
   * either.
   */
  public static AccountsDiskCache_Factory create(Provider2<CoroutineScope> coroutineScopeProvider,
      Provider2<AccountsListCacheLifeTime> lifetimeProvider,
      Provider2<DeviceRegistrationLifetime> deviceRegistrationLifetimeProvider,
      Provider2<DataStorage> secureStorageProvider, Provider2<Gson> gsonProvider,
      Provider2<AccountsProcessor<AccountsSummaryDto>> accountsFallbackProcessorProvider) {
    return new AccountsDiskCache_Factory(coroutineScopeProvider, lifetimeProvider, deviceRegistrationLifetimeProvider, secureStorageProvider, gsonProvider, accountsFallbackProcessorProvider);
  }

  /**
   * Direct construction path for callers that already hold the resolved dependencies, bypassing
   * the providers.
   */
  public static AccountsDiskCache newInstance(CoroutineScope coroutineScope,
      AccountsListCacheLifeTime lifetime, DeviceRegistrationLifetime deviceRegistrationLifetime,
      DataStorage secureStorage, Gson gson,
      AccountsProcessor<AccountsSummaryDto> accountsFallbackProcessor) {
    return new AccountsDiskCache(coroutineScope, lifetime, deviceRegistrationLifetime, secureStorage, gson, accountsFallbackProcessor);
  }
}
