/*
 * Adapts ConsentViewModel_Factory to the ConsentViewModelFactory interface, so callers can pass a
 * String at runtime when they build a ConsentViewModel. create(handle) forwards to the delegate's
 * get(handle). Both static methods wrap one new Impl in an InstanceFactory and differ only in the
 * Provider type they return.
 */
package com.fenletra.partnerships.ui.viewmodel.consent;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class ConsentViewModelFactory_Impl implements ConsentViewModelFactory {
  private final ConsentViewModel_Factory delegateFactory;

  ConsentViewModelFactory_Impl(ConsentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConsentViewModel create(String handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<ConsentViewModelFactory> createFactoryProvider(
      ConsentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConsentViewModelFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ConsentViewModelFactory> create(
      ConsentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConsentViewModelFactory_Impl(delegateFactory));
  }
}
