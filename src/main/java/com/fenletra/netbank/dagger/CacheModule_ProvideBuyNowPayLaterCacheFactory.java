/*
 * Supplies the buy-now-pay-later repayments cache by passing the application coroutine scope and
 * its repayments-cache lifetime to the module's provideBuyNowPayLaterCache. The produced type is
 * BuyNowPayLaterRepaymentsCache, narrower than the method name suggests. get() reads both
 * providers and delegates to the static helper, which null-checks the result, and no instance is
 * kept between calls.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterRepaymentsCache;
import com.fenletra.buynowpaylater.data.cache.lifetime.BuyNowPayLaterRepaymentsCacheLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideBuyNowPayLaterCacheFactory implements Factory<BuyNowPayLaterRepaymentsCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Yields the repayments-specific lifetime, which comes from its own lifetime package, not from
   * the shared session lifetime used by other caches in this package.
   */
  private final Provider<BuyNowPayLaterRepaymentsCacheLifetime> buyNowPayLaterRepaymentsCacheLifetimeProvider;

  public CacheModule_ProvideBuyNowPayLaterCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BuyNowPayLaterRepaymentsCacheLifetime> buyNowPayLaterRepaymentsCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.buyNowPayLaterRepaymentsCacheLifetimeProvider = buyNowPayLaterRepaymentsCacheLifetimeProvider;
  }

  @Override
  public BuyNowPayLaterRepaymentsCache get() {
    // Both providers are read again on every call, so the module is asked for a new cache each
    // time.
    return provideBuyNowPayLaterCache(module, appScopeProvider.get(), buyNowPayLaterRepaymentsCacheLifetimeProvider.get());
  }

  public static CacheModule_ProvideBuyNowPayLaterCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BuyNowPayLaterRepaymentsCacheLifetime> buyNowPayLaterRepaymentsCacheLifetimeProvider) {
    return new CacheModule_ProvideBuyNowPayLaterCacheFactory(module, appScopeProvider, buyNowPayLaterRepaymentsCacheLifetimeProvider);
  }

  /**
   * Callable directly with resolved dependencies; returns the repayments cache type.
   */
  public static BuyNowPayLaterRepaymentsCache provideBuyNowPayLaterCache(CacheModule module,
      CoroutineScope appScope,
      BuyNowPayLaterRepaymentsCacheLifetime buyNowPayLaterRepaymentsCacheLifetime) {
    // A null module result becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideBuyNowPayLaterCache(appScope, buyNowPayLaterRepaymentsCacheLifetime));
  }
}
