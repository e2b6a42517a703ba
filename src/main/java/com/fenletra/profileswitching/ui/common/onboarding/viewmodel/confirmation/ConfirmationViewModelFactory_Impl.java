/*
 * Implements ConfirmationViewModelFactory by forwarding the three strings supplied at call time to
 * ConfirmationViewModel_Factory, which adds the injected analytics.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.confirmation;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class ConfirmationViewModelFactory_Impl implements ConfirmationViewModelFactory {
  private final ConfirmationViewModel_Factory delegateFactory;

  ConfirmationViewModelFactory_Impl(ConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The arguments pass through in the same order, so viewMode, profileName and logoUrl must not be
   * swapped: all three are Strings, so a mix-up would still compile.
   */
  @Override
  public ConfirmationViewModel create(String viewMode, String profileName, String logoUrl) {
    return delegateFactory.get(viewMode, profileName, logoUrl);
  }

  /**
   * Both static methods wrap one new Impl in an InstanceFactory and differ only in the Provider
   * type they return.
   */
  public static javax.inject.Provider<ConfirmationViewModelFactory> create(
      ConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmationViewModelFactory_Impl(delegateFactory));
  }

  public static Provider<ConfirmationViewModelFactory> createFactoryProvider(
      ConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmationViewModelFactory_Impl(delegateFactory));
  }
}
