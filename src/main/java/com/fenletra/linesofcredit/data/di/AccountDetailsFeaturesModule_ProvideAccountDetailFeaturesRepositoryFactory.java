/*
 * Supplies the AccountDetailFeaturesRepository binding by giving AccountDetailsFeaturesModule a
 * cache and a service, both taken from providers. Each get call resolves the cache provider first
 * and then the service provider, and the static helper makes sure the module's result is not null.
 * The module method alone chooses the concrete repository type, since this factory sees only the
 * interface.
 */
package com.fenletra.linesofcredit.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.linesofcredit.data.api.AccountDetailFeaturesRepository;
import com.fenletra.linesofcredit.data.cache.accountdetails.AccountDetailFeaturesCache;
import com.fenletra.linesofcredit.data.service.AccountDetailFeaturesService;

public final class AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesRepositoryFactory implements Factory<AccountDetailFeaturesRepository> {
  private final AccountDetailsFeaturesModule module;

  /**
   * Any cost of building the cache, or of resolving its scope and lifetime, is paid whenever this
   * provider is resolved.
   */
  private final Provider<AccountDetailFeaturesCache> accountDetailFeaturesCacheProvider;

  private final Provider<AccountDetailFeaturesService> accountDetailFeaturesServiceProvider;

  public AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesRepositoryFactory(
      AccountDetailsFeaturesModule module,
      Provider<AccountDetailFeaturesCache> accountDetailFeaturesCacheProvider,
      Provider<AccountDetailFeaturesService> accountDetailFeaturesServiceProvider) {
    this.module = module;
    this.accountDetailFeaturesCacheProvider = accountDetailFeaturesCacheProvider;
    this.accountDetailFeaturesServiceProvider = accountDetailFeaturesServiceProvider;
  }

  @Override
  public AccountDetailFeaturesRepository get() {
    // Both dependencies are resolved before the module is called, so a failure while building the
    // cache or the service stops the repository from being created at all.
    return provideAccountDetailFeaturesRepository(module, accountDetailFeaturesCacheProvider.get(), accountDetailFeaturesServiceProvider.get());
  }

  /**
   * The static create lets wiring code build this factory from a module and two providers without
   * calling the constructor directly.
   */
  public static AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesRepositoryFactory create(
      AccountDetailsFeaturesModule module,
      Provider<AccountDetailFeaturesCache> accountDetailFeaturesCacheProvider,
      Provider<AccountDetailFeaturesService> accountDetailFeaturesServiceProvider) {
    return new AccountDetailsFeaturesModule_ProvideAccountDetailFeaturesRepositoryFactory(module, accountDetailFeaturesCacheProvider, accountDetailFeaturesServiceProvider);
  }

  public static AccountDetailFeaturesRepository provideAccountDetailFeaturesRepository(
      AccountDetailsFeaturesModule instance, AccountDetailFeaturesCache accountDetailFeaturesCache,
      AccountDetailFeaturesService accountDetailFeaturesService) {
    // The null check turns a null repository from the module into an immediate exception rather
    // than a later failure in code that uses the repository.
    return Preconditions.checkNotNull(instance.provideAccountDetailFeaturesRepository(accountDetailFeaturesCache, accountDetailFeaturesService));
  }
}
