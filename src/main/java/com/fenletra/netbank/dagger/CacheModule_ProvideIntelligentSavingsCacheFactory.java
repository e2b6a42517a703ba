/*
 * Creates an IntelligentSavingsCache from a coroutine scope and an IntelligentSavingsCacheLifetime
 * by delegating to CacheModule.provideIntelligentSavingsCache. Unlike most of its neighbours, this
 * factory takes a feature-specific lifetime type rather than UserLoginSessionLifetime. The
 * document's CacheModule_ProvideIntelligentSavingsCacheLifetimeFactory builds that lifetime type
 * from a scope and a UserLoginSessionLifetime. create, get and the static provide method follow
 * the same capture-resolve-check path as the other cache factories.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.savings.smartsavings.data.cache.IntelligentSavingsCache;
import com.fenletra.savings.smartsavings.data.cache.IntelligentSavingsCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideIntelligentSavingsCacheFactory implements Factory<IntelligentSavingsCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * The provider for the feature-specific lifetime; a value is pulled from it only inside get.
   */
  private final Provider<IntelligentSavingsCacheLifetime> intelligentSavingsCacheLifetimeProvider;

  public CacheModule_ProvideIntelligentSavingsCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<IntelligentSavingsCacheLifetime> intelligentSavingsCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.intelligentSavingsCacheLifetimeProvider = intelligentSavingsCacheLifetimeProvider;
  }

  @Override
  public IntelligentSavingsCache get() {
    // The scope is resolved before the lifetime, and the module runs once per call. This factory
    // caches no cache instance, so any sharing depends on how the providers and the module behave.
    return provideIntelligentSavingsCache(module, appScopeProvider.get(), intelligentSavingsCacheLifetimeProvider.get());
  }

  public static CacheModule_ProvideIntelligentSavingsCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<IntelligentSavingsCacheLifetime> intelligentSavingsCacheLifetimeProvider) {
    return new CacheModule_ProvideIntelligentSavingsCacheFactory(module, appScopeProvider, intelligentSavingsCacheLifetimeProvider);
  }

  public static IntelligentSavingsCache provideIntelligentSavingsCache(CacheModule instance,
      CoroutineScope appScope,
      IntelligentSavingsCacheLifetime intelligentSavingsCacheLifetime) {
    // checkNotNull throws NullPointerException if the module returns null, so a null cache is
    // never returned.
    return Preconditions.checkNotNull(instance.provideIntelligentSavingsCache(appScope, intelligentSavingsCacheLifetime));
  }
}
