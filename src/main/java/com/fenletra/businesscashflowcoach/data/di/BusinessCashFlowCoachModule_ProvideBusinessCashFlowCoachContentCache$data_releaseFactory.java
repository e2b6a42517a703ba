/*
 * Supplies a BusinessCashFlowCoachContentCache to the Dagger graph by delegating to a
 * BusinessCashFlowCoachModule instance. The module is held as a plain object, while the
 * application CoroutineScope and the UserLoginSessionLifetime come through providers that are
 * resolved on each get call. The static provide method is the only place the module is called, and
 * it rejects a null result.
 */
package com.fenletra.businesscashflowcoach.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflowcoach.data.cache.BusinessCashFlowCoachContentCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class BusinessCashFlowCoachModule_ProvideBusinessCashFlowCoachContentCache$data_releaseFactory implements Factory<BusinessCashFlowCoachContentCache> {
  /**
   * Held directly rather than through a provider, so every get call uses this same module object.
   */
  private final BusinessCashFlowCoachModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public BusinessCashFlowCoachModule_ProvideBusinessCashFlowCoachContentCache$data_releaseFactory(
      BusinessCashFlowCoachModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  /**
   * Resolves both providers on each call and forwards them, with the module, to the static helper.
   */
  @Override
  public BusinessCashFlowCoachContentCache get() {
    return provideBusinessCashFlowCoachContentCache$data_release(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static BusinessCashFlowCoachModule_ProvideBusinessCashFlowCoachContentCache$data_releaseFactory create(
      BusinessCashFlowCoachModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new BusinessCashFlowCoachModule_ProvideBusinessCashFlowCoachContentCache$data_releaseFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException if the module method returns null, so
   * callers never receive a null cache.
   */
  public static BusinessCashFlowCoachContentCache provideBusinessCashFlowCoachContentCache$data_release(
      BusinessCashFlowCoachModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    return Preconditions.checkNotNull(instance.provideBusinessCashFlowCoachContentCache$data_release(appScope, userLoginSessionLifetime));
  }
}
