/*
 * Implements ActivatedFactory by forwarding create to an ActivatedPresenterImpl_Factory, which
 * supplies the other constructor arguments from its providers. Both static methods wrap one new
 * instance in InstanceFactory, so every get on the returned object yields that same
 * ActivatedFactory_Impl. The two methods differ only in their declared return type.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.ActivatedPresenterImpl;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.ActivatedPresenterImpl_Factory;

import dagger.internal.Factory;

public final class ActivatedFactory_Impl implements ActivatedFactory {
  private final ActivatedPresenterImpl_Factory delegateFactory;

  ActivatedFactory_Impl(ActivatedPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActivatedPresenterImpl create(BuyNowPayLaterAnalytics buyNowPayLaterAnalytics) {
    // Each call builds a new presenter that uses the given analytics.
    return delegateFactory.get(buyNowPayLaterAnalytics);
  }

  public static dagger.internal.Provider<ActivatedFactory> createFactoryProvider(
      ActivatedPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ActivatedFactory_Impl(delegateFactory));
  }

  public static Factory<ActivatedFactory> create(
      ActivatedPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ActivatedFactory_Impl(delegateFactory));
  }
}
