/*
 * Produces an IntelligentSavingsCacheLifetime rather than a cache, passing a coroutine scope and a
 * UserLoginSessionLifetime to CacheModule.provideIntelligentSavingsCacheLifetime. Its result type
 * is the one CacheModule_ProvideIntelligentSavingsCacheFactory takes through its lifetime
 * provider. create captures the module and both providers, and get resolves them at call time. The
 * static provide method calls the module and rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.savings.smartsavings.data.cache.IntelligentSavingsCacheLifetime;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideIntelligentSavingsCacheLifetimeFactory implements Factory<IntelligentSavingsCacheLifetime> {
  private final CacheModule module;

  /**
   * Named coroutineScopeProvider here, where the sibling factories use appScopeProvider; it has
   * the same type and is resolved the same way in get.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CacheModule_ProvideIntelligentSavingsCacheLifetimeFactory(CacheModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public IntelligentSavingsCacheLifetime get() {
    // Each call resolves the scope and then the session lifetime and asks the module for a new
    // lifetime object; this factory retains none.
    return provideIntelligentSavingsCacheLifetime(module, coroutineScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CacheModule_ProvideIntelligentSavingsCacheLifetimeFactory create(CacheModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvideIntelligentSavingsCacheLifetimeFactory(module, coroutineScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static IntelligentSavingsCacheLifetime provideIntelligentSavingsCacheLifetime(
      CacheModule instance, CoroutineScope coroutineScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // checkNotNull throws NullPointerException if the module returns null, so the lifetime passed
    // on to the savings cache factory is never null.
    return Preconditions.checkNotNull(instance.provideIntelligentSavingsCacheLifetime(coroutineScope, userLoginSessionLifetime));
  }
}
