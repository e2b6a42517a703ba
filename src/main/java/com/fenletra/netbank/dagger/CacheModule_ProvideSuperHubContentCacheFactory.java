package com.fenletra.netbank.dagger;

import com.fenletra.netbank.data.essentialsuper.cache.SuperHubContentCache;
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
public final class CacheModule_ProvideSuperHubContentCacheFactory implements Factory<SuperHubContentCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  private CacheModule_ProvideSuperHubContentCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public SuperHubContentCache get() {
    return provideSuperHubContentCache(module, appScopeProvider.get(), lifetimeProvider.get());
  }

  public static CacheModule_ProvideSuperHubContentCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new CacheModule_ProvideSuperHubContentCacheFactory(module, appScopeProvider, lifetimeProvider);
  }

  public static SuperHubContentCache provideSuperHubContentCache(CacheModule instance,
      CoroutineScope appScope, UserLoginSessionLifetime lifetime) {
    return Preconditions.checkNotNullFromProvides(instance.provideSuperHubContentCache(appScope, lifetime));
  }
}
