package com.fenletra.netbank.dagger;

import com.fenletra.netbank.utils.AuthTools;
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
public final class CacheModule_ProvideUserLoginSessionLifetimeFactory implements Factory<UserLoginSessionLifetime> {
  private final CacheModule module;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private CacheModule_ProvideUserLoginSessionLifetimeFactory(CacheModule module,
      Provider<AuthTools> authToolsProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.authToolsProvider = authToolsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public UserLoginSessionLifetime get() {
    return provideUserLoginSessionLifetime(module, authToolsProvider.get(), coroutineScopeProvider.get());
  }

  public static CacheModule_ProvideUserLoginSessionLifetimeFactory create(CacheModule module,
      Provider<AuthTools> authToolsProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new CacheModule_ProvideUserLoginSessionLifetimeFactory(module, authToolsProvider, coroutineScopeProvider);
  }

  public static UserLoginSessionLifetime provideUserLoginSessionLifetime(CacheModule instance,
      AuthTools authTools, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserLoginSessionLifetime(authTools, coroutineScope));
  }
}
