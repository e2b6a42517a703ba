package com.fenletra.corporatecardfacilitymaintenance.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.corporatecardfacilitymaintenance.data.cache.CorporateCardFacilityMaintenanceCacheLifetime;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceCacheLifetimeFactory implements d_2<CorporateCardFacilityMaintenanceCacheLifetime> {
  private final CorporateCardFacilityMaintenanceDataModule module;

  private final h_2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  private final h_2<CoroutineScope> coroutineScopeProvider;

  public CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceCacheLifetimeFactory(
      CorporateCardFacilityMaintenanceDataModule module,
      h_2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      h_2<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CorporateCardFacilityMaintenanceCacheLifetime get() {
    // Both inputs are fetched from their providers on each get(), in the order the module method
    // takes them; nothing is kept between calls.
    return provideCorporateCardFacilityMaintenanceCacheLifetime(module, userLoginSessionLifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceCacheLifetimeFactory create(
      CorporateCardFacilityMaintenanceDataModule module,
      h_2<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      h_2<CoroutineScope> coroutineScopeProvider) {
    return new CorporateCardFacilityMaintenanceDataModule_ProvideCorporateCardFacilityMaintenanceCacheLifetimeFactory(module, userLoginSessionLifetimeProvider, coroutineScopeProvider);
  }

  public static CorporateCardFacilityMaintenanceCacheLifetime provideCorporateCardFacilityMaintenanceCacheLifetime(
      CorporateCardFacilityMaintenanceDataModule instance,
      UserLoginSessionLifetime userLoginSessionLifetime, CoroutineScope coroutineScope) {
    // The static form lets callers that already hold a session lifetime and a scope build the
    // cache lifetime without a provider, still through g_2.f.
    return g_2.f(instance.provideCorporateCardFacilityMaintenanceCacheLifetime(userLoginSessionLifetime, coroutineScope));
  }
}
