/*
 * Adapts AwardsHubUpLiftViewModel_Factory to the AwardsHubUpLiftViewModelFactory interface, so
 * callers supply only the account id at runtime and the wrapped factory's providers supply
 * everything else. Both static methods wrap one new adapter in a Dagger InstanceFactory, whose get
 * returns that same adapter every time.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class AwardsHubUpLiftViewModelFactory_Impl implements AwardsHubUpLiftViewModelFactory {
  private final AwardsHubUpLiftViewModel_Factory delegateFactory;

  AwardsHubUpLiftViewModelFactory_Impl(AwardsHubUpLiftViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AwardsHubUpLiftViewModel create(String accountId) {
    return delegateFactory.get(accountId);
  }

  public static Provider<AwardsHubUpLiftViewModelFactory> createFactoryProvider(
      AwardsHubUpLiftViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AwardsHubUpLiftViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Does the same as createFactoryProvider, and each call makes its own adapter around the given
   * delegate.
   */
  public static javax.inject.Provider<AwardsHubUpLiftViewModelFactory> create(
      AwardsHubUpLiftViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AwardsHubUpLiftViewModelFactory_Impl(delegateFactory));
  }
}
