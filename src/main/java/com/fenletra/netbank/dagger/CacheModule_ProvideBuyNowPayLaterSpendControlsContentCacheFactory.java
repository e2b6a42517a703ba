package com.fenletra.netbank.dagger;

import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterSpendControlsContentCache;
import com.fenletra.buynowpaylater.data.cache.lifetime.BuyNowPayLaterSpendLimitsCacheLifetime;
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
public final class CacheModule_ProvideBuyNowPayLaterSpendControlsContentCacheFactory implements Factory<BuyNowPayLaterSpendControlsContentCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<BuyNowPayLaterSpendLimitsCacheLifetime> lifetimeProvider;

  private CacheModule_ProvideBuyNowPayLaterSpendControlsContentCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BuyNowPayLaterSpendLimitsCacheLifetime> lifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public BuyNowPayLaterSpendControlsContentCache get() {
    return provideBuyNowPayLaterSpendControlsContentCache(module, appScopeProvider.get(), lifetimeProvider.get());
  }

  public static CacheModule_ProvideBuyNowPayLaterSpendControlsContentCacheFactory create(
      CacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<BuyNowPayLaterSpendLimitsCacheLifetime> lifetimeProvider) {
    return new CacheModule_ProvideBuyNowPayLaterSpendControlsContentCacheFactory(module, appScopeProvider, lifetimeProvider);
  }

  public static BuyNowPayLaterSpendControlsContentCache provideBuyNowPayLaterSpendControlsContentCache(
      CacheModule instance, CoroutineScope appScope,
      BuyNowPayLaterSpendLimitsCacheLifetime lifetime) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuyNowPayLaterSpendControlsContentCache(appScope, lifetime));
  }
}
