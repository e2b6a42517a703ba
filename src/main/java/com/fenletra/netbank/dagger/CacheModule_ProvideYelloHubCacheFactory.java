package com.fenletra.netbank.dagger;

import com.fenletra.yello.data.cache.YelloCache;
import com.fenletra.yello.data.cache.YelloCacheLifetime;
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
public final class CacheModule_ProvideYelloHubCacheFactory implements Factory<YelloCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<YelloCacheLifetime> yelloCacheLifetimeProvider;

  private CacheModule_ProvideYelloHubCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<YelloCacheLifetime> yelloCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.yelloCacheLifetimeProvider = yelloCacheLifetimeProvider;
  }

  @Override
  public YelloCache get() {
    return provideYelloHubCache(module, appScopeProvider.get(), yelloCacheLifetimeProvider.get());
  }

  public static CacheModule_ProvideYelloHubCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<YelloCacheLifetime> yelloCacheLifetimeProvider) {
    return new CacheModule_ProvideYelloHubCacheFactory(module, appScopeProvider, yelloCacheLifetimeProvider);
  }

  public static YelloCache provideYelloHubCache(CacheModule instance, CoroutineScope appScope,
      YelloCacheLifetime yelloCacheLifetime) {
    return Preconditions.checkNotNullFromProvides(instance.provideYelloHubCache(appScope, yelloCacheLifetime));
  }
}
