/*
 * Adapts SetPinPresenterImpl_Factory to the SetPinFactory interface. A caller builds a
 * SetPinPresenterImpl by supplying only a BuyNowPayLaterAnalytics. The delegate pulls the other
 * eleven dependencies from its own providers. Both static methods wrap one new adapter in
 * InstanceFactory, so every get on that provider returns the same adapter.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.di;

import dagger.internal.InstanceFactory;

import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment.SetPinPresenterImpl;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment.SetPinPresenterImpl_Factory;

import javax.inject.Provider;

public final class SetPinFactory_Impl implements SetPinFactory {
  private final SetPinPresenterImpl_Factory delegateFactory;

  SetPinFactory_Impl(SetPinPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SetPinPresenterImpl create(BuyNowPayLaterAnalytics analytics) {
    // The delegate's get builds a new presenter on each call, so two create calls give two
    // distinct presenters.
    return delegateFactory.get(analytics);
  }

  public static Provider<SetPinFactory> create(SetPinPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new SetPinFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, but returns the dagger.internal.Provider type rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<SetPinFactory> createFactoryProvider(
      SetPinPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new SetPinFactory_Impl(delegateFactory));
  }
}
