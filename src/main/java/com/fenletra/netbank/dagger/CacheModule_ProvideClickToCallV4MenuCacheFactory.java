/*
 * Builds a ClickToCallV4MenuCache by resolving a coroutine scope and a UserLoginSessionLifetime
 * and handing them to CacheModule.provideClickToCallV4MenuCache. create wraps the module and both
 * providers, and get resolves them each time it runs. get goes through the static provide method,
 * which callers that already hold resolved values can also call directly.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.contactus.data.cache.ClickToCallV4MenuCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideClickToCallV4MenuCacheFactory implements Factory<ClickToCallV4MenuCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * The lifetime is looked up through its provider, so nothing is resolved when the factory is
   * built, only when get runs.
   */
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CacheModule_ProvideClickToCallV4MenuCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public ClickToCallV4MenuCache get() {
    // The scope provider is queried before the lifetime provider on every call, and the module
    // method runs once per call.
    return provideClickToCallV4MenuCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CacheModule_ProvideClickToCallV4MenuCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CacheModule_ProvideClickToCallV4MenuCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static ClickToCallV4MenuCache provideClickToCallV4MenuCache(CacheModule instance,
      CoroutineScope appScope, UserLoginSessionLifetime userLoginSessionLifetime) {
    // A null return from the module makes checkNotNull throw NullPointerException instead of
    // passing null on to the caller.
    return Preconditions.checkNotNull(instance.provideClickToCallV4MenuCache(appScope, userLoginSessionLifetime));
  }
}
