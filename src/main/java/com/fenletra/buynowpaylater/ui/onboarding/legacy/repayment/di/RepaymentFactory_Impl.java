/*
 * Adapts RepaymentPresenterImpl_Factory to the RepaymentFactory interface. A caller builds a
 * RepaymentPresenterImpl by passing only a BuyNowPayLaterAnalytics. Every other presenter
 * dependency is left to the delegate factory. Both static methods wrap one new adapter in
 * InstanceFactory, so the returned provider hands back that same adapter on every get.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.di;

import dagger.internal.InstanceFactory;

import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.RepaymentPresenterImpl;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.RepaymentPresenterImpl_Factory;

import javax.inject.Provider;

public final class RepaymentFactory_Impl implements RepaymentFactory {
  private final RepaymentPresenterImpl_Factory delegateFactory;

  RepaymentFactory_Impl(RepaymentPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RepaymentPresenterImpl create(BuyNowPayLaterAnalytics analytics) {
    // The caller's analytics object goes straight to the delegate, unchanged.
    return delegateFactory.get(analytics);
  }

  public static Provider<RepaymentFactory> create(RepaymentPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new RepaymentFactory_Impl(delegateFactory));
  }

  /**
   * Does the same as create but returns the dagger.internal.Provider type instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<RepaymentFactory> createFactoryProvider(
      RepaymentPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new RepaymentFactory_Impl(delegateFactory));
  }
}
