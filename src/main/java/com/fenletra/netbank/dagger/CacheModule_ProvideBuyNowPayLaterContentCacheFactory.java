package com.fenletra.netbank.dagger;

import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterContentCache;
import com.fenletra.buynowpaylater.data.cache.lifetime.CurrentRepaymentAccountCacheLifetime;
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
public final class CacheModule_ProvideBuyNowPayLaterContentCacheFactory implements Factory<BuyNowPayLaterContentCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CurrentRepaymentAccountCacheLifetime> lifetimeProvider;

  private CacheModule_ProvideBuyNowPayLaterContentCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CurrentRepaymentAccountCacheLifetime> lifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public BuyNowPayLaterContentCache get() {
    return provideBuyNowPayLaterContentCache(module, appScopeProvider.get(), lifetimeProvider.get());
  }

  public static CacheModule_ProvideBuyNowPayLaterContentCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CurrentRepaymentAccountCacheLifetime> lifetimeProvider) {
    return new CacheModule_ProvideBuyNowPayLaterContentCacheFactory(module, appScopeProvider, lifetimeProvider);
  }

  public static BuyNowPayLaterContentCache provideBuyNowPayLaterContentCache(CacheModule instance,
      CoroutineScope appScope, CurrentRepaymentAccountCacheLifetime lifetime) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuyNowPayLaterContentCache(appScope, lifetime));
  }
}
