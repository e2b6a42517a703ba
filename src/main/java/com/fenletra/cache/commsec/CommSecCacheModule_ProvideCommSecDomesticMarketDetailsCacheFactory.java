/*
 * Supplies the market-search-details cache to Dagger by calling
 * provideCommSecDomesticMarketDetailsCache on a held CommSecCacheModule. The coroutine scope and
 * UserLoginSessionLifetime are kept as providers and resolved only inside get(). Those values are
 * then passed with the module to the static provision helper.
 */
package com.fenletra.cache.commsec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CommSecCacheModule_ProvideCommSecDomesticMarketDetailsCacheFactory implements Factory<CommSecMarketSearchDetailsCache> {
  /**
   * Held as a plain reference rather than a provider, so every get() calls into this one module
   * object.
   */
  private final CommSecCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public CommSecCacheModule_ProvideCommSecDomesticMarketDetailsCacheFactory(CommSecCacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public CommSecMarketSearchDetailsCache get() {
    // Java evaluates arguments left to right, so the scope is fetched before the session lifetime,
    // and each call runs the module method again.
    return provideCommSecDomesticMarketDetailsCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static CommSecCacheModule_ProvideCommSecDomesticMarketDetailsCacheFactory create(
      CommSecCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new CommSecCacheModule_ProvideCommSecDomesticMarketDetailsCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static CommSecMarketSearchDetailsCache provideCommSecDomesticMarketDetailsCache(
      CommSecCacheModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // Throws NullPointerException when the module method returns null, so null never reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCommSecDomesticMarketDetailsCache(appScope, userLoginSessionLifetime));
  }
}
