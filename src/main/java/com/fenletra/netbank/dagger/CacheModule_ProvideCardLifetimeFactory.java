package com.fenletra.netbank.dagger;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.storage.cache.CardLifetime;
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
public final class CacheModule_ProvideCardLifetimeFactory implements Factory<CardLifetime> {
  private final CacheModule module;

  private final Provider<AccountsBalanceChangeLifetime> lifetimeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private CacheModule_ProvideCardLifetimeFactory(CacheModule module,
      Provider<AccountsBalanceChangeLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.lifetimeProvider = lifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CardLifetime get() {
    return provideCardLifetime(module, lifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static CacheModule_ProvideCardLifetimeFactory create(CacheModule module,
      Provider<AccountsBalanceChangeLifetime> lifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CacheModule_ProvideCardLifetimeFactory(module, lifetimeProvider, coroutineScopeProvider);
  }

  public static CardLifetime provideCardLifetime(CacheModule instance,
      AccountsBalanceChangeLifetime lifetime, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardLifetime(lifetime, coroutineScope));
  }
}
