/*
 * Supplies SpendControlUseCase by asking the held module to turn a SpendControlUseCaseImpl into
 * the interface type. get() first pulls an impl from implProvider, then hands it and the module to
 * the static provideSpendControlUseCase, which calls the module method and rejects a null result.
 */
package com.fenletra.accounts.management.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.management.business.usecase.SpendControlUseCase;
import com.fenletra.accounts.management.business.usecase.SpendControlUseCaseImpl;

public final class AccountManageModule_ProvideSpendControlUseCaseFactory implements Factory<SpendControlUseCase> {
  /**
   * Module instance whose provideSpendControlUseCase method decides which object is returned for
   * the given impl; the factory holds it directly, not through a provider.
   */
  private final AccountManageModule module;

  private final Provider<SpendControlUseCaseImpl> implProvider;

  public AccountManageModule_ProvideSpendControlUseCaseFactory(AccountManageModule module,
      Provider<SpendControlUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SpendControlUseCase get() {
    return provideSpendControlUseCase(module, implProvider.get());
  }

  public static AccountManageModule_ProvideSpendControlUseCaseFactory create(AccountManageModule module,
      Provider<SpendControlUseCaseImpl> implProvider) {
    return new AccountManageModule_ProvideSpendControlUseCaseFactory(module, implProvider);
  }

  public static SpendControlUseCase provideSpendControlUseCase(AccountManageModule module,
      SpendControlUseCaseImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideSpendControlUseCase(impl));
  }
}
