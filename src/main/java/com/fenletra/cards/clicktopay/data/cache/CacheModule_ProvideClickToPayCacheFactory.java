/*
 * Builds a ClickToPayCache for Dagger from CacheModule, an appScope CoroutineScope provider and a
 * ClickToPayCacheLifetime provider. The constructor or create() only stores these three; no work
 * happens until get(). Each get() asks both providers for a value and passes them, with the
 * module, to the static provideClickToPayCache, which calls the module and checks its result.
 */
package com.fenletra.cards.clicktopay.data.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideClickToPayCacheFactory implements Factory<ClickToPayCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<ClickToPayCacheLifetime> clickToPayCacheLifetimeProvider;

  public CacheModule_ProvideClickToPayCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<ClickToPayCacheLifetime> clickToPayCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.clickToPayCacheLifetimeProvider = clickToPayCacheLifetimeProvider;
  }

  @Override
  public ClickToPayCache get() {
    // Both providers are asked on every call, so whether the same scope and lifetime come back
    // each time depends on their own bindings.
    return provideClickToPayCache(module, appScopeProvider.get(), clickToPayCacheLifetimeProvider.get());
  }

  public static CacheModule_ProvideClickToPayCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<ClickToPayCacheLifetime> clickToPayCacheLifetimeProvider) {
    return new CacheModule_ProvideClickToPayCacheFactory(module, appScopeProvider, clickToPayCacheLifetimeProvider);
  }

  public static ClickToPayCache provideClickToPayCache(CacheModule instance,
      CoroutineScope appScope, ClickToPayCacheLifetime clickToPayCacheLifetime) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null cache never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideClickToPayCache(appScope, clickToPayCacheLifetime));
  }
}
