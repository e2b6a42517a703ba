package com.fenletra.netbank.dagger;

import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterCloseAccountCache;
import com.fenletra.buynowpaylater.data.cache.lifetime.BuyNowPayLaterCloseAccountCacheLifetime;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CacheModule_ProvideBuyNowPayLaterCloseAccountCacheFactory implements Factory<BuyNowPayLaterCloseAccountCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<BuyNowPayLaterCloseAccountCacheLifetime> lifetimeProvider;

  private CacheModule_ProvideBuyNowPayLaterCloseAccountCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BuyNowPayLaterCloseAccountCacheLifetime> lifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public BuyNowPayLaterCloseAccountCache get() {
    return provideBuyNowPayLaterCloseAccountCache(module, appScopeProvider.get(), lifetimeProvider.get());
  }

  public static CacheModule_ProvideBuyNowPayLaterCloseAccountCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BuyNowPayLaterCloseAccountCacheLifetime> lifetimeProvider) {
    return new CacheModule_ProvideBuyNowPayLaterCloseAccountCacheFactory(module, appScopeProvider, lifetimeProvider);
  }

  public static BuyNowPayLaterCloseAccountCache provideBuyNowPayLaterCloseAccountCache(
      CacheModule instance, CoroutineScope appScope,
      BuyNowPayLaterCloseAccountCacheLifetime lifetime) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuyNowPayLaterCloseAccountCache(appScope, lifetime));
  }
}
