/*
 * Builds a SpendControlUseCaseImpl from AccountManageSwitches. On each call, get() resolves the
 * switches from the provider and passes them to newInstance, so every call yields a new impl;
 * create() only wraps the provider and resolves nothing.
 */
package com.fenletra.accounts.management.business.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.management.business.api.AccountManageSwitches;

public final class SpendControlUseCaseImpl_Factory implements Factory<SpendControlUseCaseImpl> {
  private final Provider<AccountManageSwitches> accountManageSwitchesProvider;

  public SpendControlUseCaseImpl_Factory(
      Provider<AccountManageSwitches> accountManageSwitchesProvider) {
    this.accountManageSwitchesProvider = accountManageSwitchesProvider;
  }

  @Override
  public SpendControlUseCaseImpl get() {
    return newInstance(accountManageSwitchesProvider.get());
  }

  public static SpendControlUseCaseImpl_Factory create(
      Provider<AccountManageSwitches> accountManageSwitchesProvider) {
    return new SpendControlUseCaseImpl_Factory(accountManageSwitchesProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold the switches object.
   */
  public static SpendControlUseCaseImpl newInstance(AccountManageSwitches accountManageSwitches) {
    return new SpendControlUseCaseImpl(accountManageSwitches);
  }
}
