/*
 * Builds FraudTransactionDetailPresenter instances. get pulls an Analytics from the provider and
 * passes it to newInstance, which calls the presenter's constructor.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransactiondetail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class FraudTransactionDetailPresenter_Factory implements Factory<FraudTransactionDetailPresenter> {
  private final Provider<Analytics> analyticsProvider;

  public FraudTransactionDetailPresenter_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FraudTransactionDetailPresenter get() {
    // A new presenter is constructed on every call; this factory keeps no instance of its own.
    return newInstance(analyticsProvider.get());
  }

  public static FraudTransactionDetailPresenter_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new FraudTransactionDetailPresenter_Factory(analyticsProvider);
  }

  /**
   * Usable without a provider when the caller already holds an Analytics.
   */
  public static FraudTransactionDetailPresenter newInstance(Analytics analytics) {
    return new FraudTransactionDetailPresenter(analytics);
  }
}
