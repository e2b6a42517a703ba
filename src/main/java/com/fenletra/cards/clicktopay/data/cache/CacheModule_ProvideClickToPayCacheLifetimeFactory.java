/*
 * Builds a ClickToPayCacheLifetime for Dagger by combining a UserLoginSessionLifetime and a
 * CoroutineScope through CacheModule.provideClickToPayCacheLifetime. The module and both providers
 * are stored at construction. Each get() reads both providers and forwards them to the static
 * provideClickToPayCacheLifetime, which also serves direct callers that already hold the values.
 */
package com.fenletra.cards.clicktopay.data.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideClickToPayCacheLifetimeFactory implements Factory<ClickToPayCacheLifetime> {
  private final CacheModule module;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CacheModule_ProvideClickToPayCacheLifetimeFactory(CacheModule module,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ClickToPayCacheLifetime get() {
    // The session lifetime provider is read first, then the coroutine scope provider, and both are
    // read again on each call.
    return provideClickToPayCacheLifetime(module, userLoginSessionLifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static CacheModule_ProvideClickToPayCacheLifetimeFactory create(CacheModule module,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CacheModule_ProvideClickToPayCacheLifetimeFactory(module, userLoginSessionLifetimeProvider, coroutineScopeProvider);
  }

  public static ClickToPayCacheLifetime provideClickToPayCacheLifetime(CacheModule instance,
      UserLoginSessionLifetime userLoginSessionLifetime, CoroutineScope coroutineScope) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideClickToPayCacheLifetime(userLoginSessionLifetime, coroutineScope));
  }
}
