package com.fenletra.netbank.dagger;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.netbank.feature.cardvisual.CardVisualCache;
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
public final class CacheModule_ProvideCardVisualCacheFactory implements Factory<CardVisualCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private CacheModule_ProvideCardVisualCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
  }

  @Override
  public CardVisualCache get() {
    return provideCardVisualCache(module, appScopeProvider.get(), accountsBalanceChangeLifetimeProvider.get());
  }

  public static CacheModule_ProvideCardVisualCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    return new CacheModule_ProvideCardVisualCacheFactory(module, appScopeProvider, accountsBalanceChangeLifetimeProvider);
  }

  public static CardVisualCache provideCardVisualCache(CacheModule instance,
      CoroutineScope appScope, AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardVisualCache(appScope, accountsBalanceChangeLifetime));
  }
}
