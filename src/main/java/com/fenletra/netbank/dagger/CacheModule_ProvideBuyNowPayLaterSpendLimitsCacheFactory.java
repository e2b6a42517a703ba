package com.fenletra.netbank.dagger;

import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterSpendLimitsCache;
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
public final class CacheModule_ProvideBuyNowPayLaterSpendLimitsCacheFactory implements Factory<BuyNowPayLaterSpendLimitsCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<BuyNowPayLaterSpendLimitsCacheLifetime> lifetimeProvider;

  private CacheModule_ProvideBuyNowPayLaterSpendLimitsCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BuyNowPayLaterSpendLimitsCacheLifetime> lifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public BuyNowPayLaterSpendLimitsCache get() {
    return provideBuyNowPayLaterSpendLimitsCache(module, appScopeProvider.get(), lifetimeProvider.get());
  }

  public static CacheModule_ProvideBuyNowPayLaterSpendLimitsCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<BuyNowPayLaterSpendLimitsCacheLifetime> lifetimeProvider) {
    return new CacheModule_ProvideBuyNowPayLaterSpendLimitsCacheFactory(module, appScopeProvider, lifetimeProvider);
  }

  public static BuyNowPayLaterSpendLimitsCache provideBuyNowPayLaterSpendLimitsCache(
      CacheModule instance, CoroutineScope appScope,
      BuyNowPayLaterSpendLimitsCacheLifetime lifetime) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuyNowPayLaterSpendLimitsCache(appScope, lifetime));
  }
}
