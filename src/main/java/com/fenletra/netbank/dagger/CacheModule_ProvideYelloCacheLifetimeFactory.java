package com.fenletra.netbank.dagger;

import com.fenletra.storage.cache.UserLoginSessionLifetime;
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
public final class CacheModule_ProvideYelloCacheLifetimeFactory implements Factory<YelloCacheLifetime> {
  private final CacheModule module;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private CacheModule_ProvideYelloCacheLifetimeFactory(CacheModule module,
      Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.lifetimeProvider = lifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public YelloCacheLifetime get() {
    return provideYelloCacheLifetime(module, lifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static CacheModule_ProvideYelloCacheLifetimeFactory create(CacheModule module,
      Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CacheModule_ProvideYelloCacheLifetimeFactory(module, lifetimeProvider, coroutineScopeProvider);
  }

  public static YelloCacheLifetime provideYelloCacheLifetime(CacheModule instance,
      UserLoginSessionLifetime lifetime, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideYelloCacheLifetime(lifetime, coroutineScope));
  }
}
