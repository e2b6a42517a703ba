/*
 * Supplies SurePayCache to Dagger by calling SurePayRepositoryModule.providesSurePayCache with a
 * CoroutineScope and an AccountsBalanceChangeLifetime. The module and both providers are stored at
 * construction. get resolves the scope and the lifetime and hands them, with the module, to the
 * static providesSurePayCache, which rejects a null result.
 */
package com.fenletra.surepay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.surepay.data.cache.SurePayCache;

import kotlinx.coroutines.CoroutineScope;

public final class SurePayRepositoryModule_ProvidesSurePayCacheFactory implements Factory<SurePayCache> {
  private final SurePayRepositoryModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  public SurePayRepositoryModule_ProvidesSurePayCacheFactory(SurePayRepositoryModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
  }

  @Override
  public SurePayCache get() {
    // A new cache is requested from the module on every get call; this factory keeps no instance,
    // so sharing one cache depends on the binding's scope.
    return providesSurePayCache(module, appScopeProvider.get(), accountsBalanceChangeLifetimeProvider.get());
  }

  public static SurePayRepositoryModule_ProvidesSurePayCacheFactory create(
      SurePayRepositoryModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    return new SurePayRepositoryModule_ProvidesSurePayCacheFactory(module, appScopeProvider, accountsBalanceChangeLifetimeProvider);
  }

  public static SurePayCache providesSurePayCache(SurePayRepositoryModule instance,
      CoroutineScope appScope,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
    // If the module returns null, the call fails here with NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesSurePayCache(appScope, accountsBalanceChangeLifetime));
  }
}
