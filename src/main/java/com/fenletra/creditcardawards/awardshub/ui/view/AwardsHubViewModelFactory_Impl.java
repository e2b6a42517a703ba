/*
 * Adapts AwardsHubViewModel_Factory to the AwardsHubViewModelFactory interface, so a caller can
 * build an AwardsHubViewModel by passing only the screen referrer at run time.
 */
package com.fenletra.creditcardawards.awardshub.ui.view;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AwardsHubViewModelFactory_Impl implements AwardsHubViewModelFactory {
  private final AwardsHubViewModel_Factory delegateFactory;

  AwardsHubViewModelFactory_Impl(AwardsHubViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AwardsHubViewModel create(String screenReferrer) {
    // The referrer is passed on as is, and the delegate supplies all other constructor arguments.
    return delegateFactory.get(screenReferrer);
  }

  /**
   * This method and createFactoryProvider build the same wrapper and differ only in which Provider
   * type they return. Each call creates a new wrapper around the given delegate.
   */
  public static Provider<AwardsHubViewModelFactory> create(
      AwardsHubViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AwardsHubViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AwardsHubViewModelFactory> createFactoryProvider(
      AwardsHubViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AwardsHubViewModelFactory_Impl(delegateFactory));
  }
}
