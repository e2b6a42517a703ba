/*
 * Supplies the cache lifetime through Dagger by passing a UserLoginSessionLifetime and a
 * CoroutineScope to the module's provideCorporateCardFacilityMaintenanceCacheLifetime. get()
 * fetches both values from their providers on each call, so the factory holds no result between
 * calls. create only wires the module and the providers together. The static provide method lets
 * callers pass values directly. The object it returns is the lifetime argument that the cache
 * factory in this package hands to the module.
 */
package com.fenletra.corporatecardfacilitymaintenance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.corporatecardfacilitymaintenance.data.cache.CorporateCardFacilityMaintenanceCacheLifetime;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceCacheLifetimeFactory implements Factory<CorporateCardFacilityMaintenanceCacheLifetime> {
  private final CorporateCardFacilityMaintenanceDataModule module;

  // The session lifetime the module builds the cache lifetime from.
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceCacheLifetimeFactory(
      CorporateCardFacilityMaintenanceDataModule module,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CorporateCardFacilityMaintenanceCacheLifetime get() {
    // The providers are read in argument order, session lifetime first and then scope, and the
    // module is called fresh each time.
    return provideCorporateCardFacilityMaintenanceCacheLifetime(module, userLoginSessionLifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceCacheLifetimeFactory create(
      CorporateCardFacilityMaintenanceDataModule module,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceCacheLifetimeFactory(module, userLoginSessionLifetimeProvider, coroutineScopeProvider);
  }

  public static CorporateCardFacilityMaintenanceCacheLifetime provideCorporateCardFacilityMaintenanceCacheLifetime(
      CorporateCardFacilityMaintenanceDataModule instance,
      UserLoginSessionLifetime userLoginSessionLifetime, CoroutineScope coroutineScope) {
    // A null result from the module raises a NullPointerException here rather than being returned
    // to the cache factory that consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideCorporateCardFacilityMaintenanceCacheLifetime(userLoginSessionLifetime, coroutineScope));
  }
}
