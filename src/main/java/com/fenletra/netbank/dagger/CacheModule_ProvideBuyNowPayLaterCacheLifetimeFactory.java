package com.fenletra.netbank.dagger;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.buynowpaylater.data.cache.lifetime.BuyNowPayLaterRepaymentsCacheLifetime;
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
public final class CacheModule_ProvideBuyNowPayLaterCacheLifetimeFactory implements Factory<BuyNowPayLaterRepaymentsCacheLifetime> {
  private final CacheModule module;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private CacheModule_ProvideBuyNowPayLaterCacheLifetimeFactory(CacheModule module,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public BuyNowPayLaterRepaymentsCacheLifetime get() {
    return provideBuyNowPayLaterCacheLifetime(module, accountsBalanceChangeLifetimeProvider.get(), coroutineScopeProvider.get());
  }

  public static CacheModule_ProvideBuyNowPayLaterCacheLifetimeFactory create(CacheModule module,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CacheModule_ProvideBuyNowPayLaterCacheLifetimeFactory(module, accountsBalanceChangeLifetimeProvider, coroutineScopeProvider);
  }

  public static BuyNowPayLaterRepaymentsCacheLifetime provideBuyNowPayLaterCacheLifetime(
      CacheModule instance, AccountsBalanceChangeLifetime accountsBalanceChangeLifetime,
      CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuyNowPayLaterCacheLifetime(accountsBalanceChangeLifetime, coroutineScope));
  }
}
