/*
 * Adapts ManageCreditCardLimitViewModel_Factory to the ManageCreditCardLimitViewModelFactory
 * interface, so callers can build a view model from an account key they supply. Both static
 * methods wrap one new adapter in an InstanceFactory, so every get returns that same adapter.
 */
package com.fenletra.managecreditcard.limit.ui.api.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ManageCreditCardLimitViewModelFactory_Impl implements ManageCreditCardLimitViewModelFactory {
  private final ManageCreditCardLimitViewModel_Factory delegateFactory;

  ManageCreditCardLimitViewModelFactory_Impl(
      ManageCreditCardLimitViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ManageCreditCardLimitViewModel create(String accountKey) {
    // Each call builds a fresh view model, and the key is forwarded unchanged.
    return delegateFactory.get(accountKey);
  }

  public static Provider<ManageCreditCardLimitViewModelFactory> create(
      ManageCreditCardLimitViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ManageCreditCardLimitViewModelFactory_Impl(delegateFactory));
  }

  /**
   * This matches create but returns Dagger's own Provider type.
   */
  public static dagger.internal.Provider<ManageCreditCardLimitViewModelFactory> createFactoryProvider(
      ManageCreditCardLimitViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ManageCreditCardLimitViewModelFactory_Impl(delegateFactory));
  }
}
