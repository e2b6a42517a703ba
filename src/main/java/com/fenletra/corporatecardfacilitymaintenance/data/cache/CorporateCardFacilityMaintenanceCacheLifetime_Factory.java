/*
 * Builds CorporateCardFacilityMaintenanceCacheLifetime objects for injection from a
 * UserLoginSessionLifetime, a coroutine scope and a coroutine dispatcher. get() resolves all three
 * from their providers at call time and passes them through newInstance to the constructor in that
 * fixed order. The factory keeps only the providers, so each get() yields a separate lifetime
 * object.
 */
package com.fenletra.corporatecardfacilitymaintenance.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CorporateCardFacilityMaintenanceCacheLifetime_Factory implements Factory<CorporateCardFacilityMaintenanceCacheLifetime> {
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * The dispatcher comes from its own provider, separate from the scope, and both are resolved
   * independently on each get() call.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CorporateCardFacilityMaintenanceCacheLifetime_Factory(
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CorporateCardFacilityMaintenanceCacheLifetime get() {
    return newInstance(userLoginSessionLifetimeProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  public static CorporateCardFacilityMaintenanceCacheLifetime_Factory create(
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CorporateCardFacilityMaintenanceCacheLifetime_Factory(userLoginSessionLifetimeProvider, scopeProvider, dispatcherProvider);
  }

  public static CorporateCardFacilityMaintenanceCacheLifetime newInstance(
      UserLoginSessionLifetime userLoginSessionLifetime, CoroutineScope scope,
      CoroutineDispatcher dispatcher) {
    // The constructor order is session lifetime, then scope, then dispatcher. Scope and dispatcher
    // have different types, so a swap would not compile.
    return new CorporateCardFacilityMaintenanceCacheLifetime(userLoginSessionLifetime, scope, dispatcher);
  }
}
