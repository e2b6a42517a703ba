package com.fenletra.netbank.dagger;

import com.fenletra.buynowpaylater.data.cache.lifetime.CurrentRepaymentAccountCacheLifetime;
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
public final class CacheModule_ProvideBuyNowPayLaterCurrentRepaymentAccountCacheLifetimeFactory implements Factory<CurrentRepaymentAccountCacheLifetime> {
  private final CacheModule module;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private CacheModule_ProvideBuyNowPayLaterCurrentRepaymentAccountCacheLifetimeFactory(
      CacheModule module, Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.lifetimeProvider = lifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CurrentRepaymentAccountCacheLifetime get() {
    return provideBuyNowPayLaterCurrentRepaymentAccountCacheLifetime(module, lifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static CacheModule_ProvideBuyNowPayLaterCurrentRepaymentAccountCacheLifetimeFactory create(
      CacheModule module, Provider<UserLoginSessionLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CacheModule_ProvideBuyNowPayLaterCurrentRepaymentAccountCacheLifetimeFactory(module, lifetimeProvider, coroutineScopeProvider);
  }

  public static CurrentRepaymentAccountCacheLifetime provideBuyNowPayLaterCurrentRepaymentAccountCacheLifetime(
      CacheModule instance, UserLoginSessionLifetime lifetime, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuyNowPayLaterCurrentRepaymentAccountCacheLifetime(lifetime, coroutineScope));
  }
}
