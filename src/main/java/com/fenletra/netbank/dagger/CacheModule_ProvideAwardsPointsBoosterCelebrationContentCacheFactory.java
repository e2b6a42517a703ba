/*
 * Supplies the awards points-booster celebration content cache from the application coroutine
 * scope and the user login session lifetime. The constructor and create only store the module and
 * the providers. Work happens in get(), which reads both providers and routes through the static
 * helper to the module's null-checked provider method.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.creditcardawards.pointsboost.data.cache.AwardsPointsBoosterCelebrationContentCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideAwardsPointsBoosterCelebrationContentCacheFactory implements Factory<AwardsPointsBoosterCelebrationContentCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  /**
   * Only stores references; neither provider is queried yet, so building this factory never causes
   * the scope or the session lifetime to be built.
   */
  public CacheModule_ProvideAwardsPointsBoosterCelebrationContentCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public AwardsPointsBoosterCelebrationContentCache get() {
    // Both providers are read again on each call, so the module is asked for a cache every time
    // get() runs.
    return provideAwardsPointsBoosterCelebrationContentCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  /**
   * An alternative to the constructor with identical arguments and the same result.
   */
  public static CacheModule_ProvideAwardsPointsBoosterCelebrationContentCacheFactory create(
      CacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvideAwardsPointsBoosterCelebrationContentCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static AwardsPointsBoosterCelebrationContentCache provideAwardsPointsBoosterCelebrationContentCache(
      CacheModule module, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAwardsPointsBoosterCelebrationContentCache(appScope, userLoginSessionLifetime));
  }
}
