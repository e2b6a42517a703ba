/*
 * Lets callers build a CvpViewModel from a runtime String through the CvpViewModelFactory
 * interface: create(handle) forwards to CvpViewModel_Factory.get(handle). Both static methods wrap
 * one new Impl in an InstanceFactory. One returns it as Dagger's Provider and the other as
 * javax.inject.Provider.
 */
package com.fenletra.partnerships.ui.viewmodel.cvp;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class CvpViewModelFactory_Impl implements CvpViewModelFactory {
  private final CvpViewModel_Factory delegateFactory;

  CvpViewModelFactory_Impl(CvpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CvpViewModel create(String handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<CvpViewModelFactory> createFactoryProvider(
      CvpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CvpViewModelFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<CvpViewModelFactory> create(
      CvpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CvpViewModelFactory_Impl(delegateFactory));
  }
}
