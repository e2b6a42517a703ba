/*
 * Supplies the facility-maintenance cache through Dagger. get() pulls a CoroutineScope and a cache
 * lifetime from their providers and hands both, with the module instance, to the module's
 * provideCorporateCardFacilityMaintenanceCache. The static create builds the factory from the
 * module and the two providers. The static provide method does the same work for callers that
 * already hold the values. The lifetime it needs is the type the lifetime factory in this package
 * produces, and the cache it returns is what the repository factory consumes.
 */
package com.fenletra.corporatecardfacilitymaintenance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.corporatecardfacilitymaintenance.data.cache.CorporateCardFacilityMaintenanceCache;
import com.fenletra.corporatecardfacilitymaintenance.data.cache.CorporateCardFacilityMaintenanceCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceCacheFactory implements Factory<CorporateCardFacilityMaintenanceCache> {
  private final CorporateCardFacilityMaintenanceDataModule module;

  // Supplies the scope passed to the module as appScope.
  private final Provider<CoroutineScope> appScopeProvider;

  // Supplies the lifetime object passed to the module alongside the scope.
  private final Provider<CorporateCardFacilityMaintenanceCacheLifetime> corporateCardFacilityMaintenanceCacheLifetimeProvider;

  public CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceCacheFactory(
      CorporateCardFacilityMaintenanceDataModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<CorporateCardFacilityMaintenanceCacheLifetime> corporateCardFacilityMaintenanceCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.corporateCardFacilityMaintenanceCacheLifetimeProvider = corporateCardFacilityMaintenanceCacheLifetimeProvider;
  }

  @Override
  public CorporateCardFacilityMaintenanceCache get() {
    // Both providers are queried and the module is called on every invocation, so this factory
    // keeps no instance between calls and any sharing depends on what wraps it.
    return provideCorporateCardFacilityMaintenanceCache(module, appScopeProvider.get(), corporateCardFacilityMaintenanceCacheLifetimeProvider.get());
  }

  // Only stores its arguments; no provider is queried until get() runs.
  public static CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceCacheFactory create(
      CorporateCardFacilityMaintenanceDataModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<CorporateCardFacilityMaintenanceCacheLifetime> corporateCardFacilityMaintenanceCacheLifetimeProvider) {
    return new CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceCacheFactory(module, appScopeProvider, corporateCardFacilityMaintenanceCacheLifetimeProvider);
  }

  public static CorporateCardFacilityMaintenanceCache provideCorporateCardFacilityMaintenanceCache(
      CorporateCardFacilityMaintenanceDataModule instance, CoroutineScope appScope,
      CorporateCardFacilityMaintenanceCacheLifetime corporateCardFacilityMaintenanceCacheLifetime) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive null; otherwise the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCorporateCardFacilityMaintenanceCache(appScope, corporateCardFacilityMaintenanceCacheLifetime));
  }
}
