package com.fenletra.netbank.dagger;

import com.fenletra.buynowpaylater.data.cache.lifetime.BuyNowPayLaterContentCacheLifetime;
import com.fenletra.storage.cache.UserLoginSessionLifetime;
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
public final class CacheModule_ProvideBuyNowPayLaterContentCacheLifetimeFactory implements Factory<BuyNowPayLaterContentCacheLifetime> {
  private final CacheModule module;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private CacheModule_ProvideBuyNowPayLaterContentCacheLifetimeFactory(CacheModule module,
      Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.lifetimeProvider = lifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public BuyNowPayLaterContentCacheLifetime get() {
    return provideBuyNowPayLaterContentCacheLifetime(module, lifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static CacheModule_ProvideBuyNowPayLaterContentCacheLifetimeFactory create(
      CacheModule module, Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CacheModule_ProvideBuyNowPayLaterContentCacheLifetimeFactory(module, lifetimeProvider, coroutineScopeProvider);
  }

  public static BuyNowPayLaterContentCacheLifetime provideBuyNowPayLaterContentCacheLifetime(
      CacheModule instance, UserLoginSessionLifetime lifetime, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuyNowPayLaterContentCacheLifetime(lifetime, coroutineScope));
  }
}
