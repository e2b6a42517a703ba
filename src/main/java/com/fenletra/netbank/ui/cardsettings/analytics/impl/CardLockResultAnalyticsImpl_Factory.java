/*
 * Lets Dagger create CardLockResultAnalyticsImpl objects. get() fetches an Analytics from the
 * stored provider and hands it to newInstance, which calls the constructor; create only wraps the
 * provider.
 */
package com.fenletra.netbank.ui.cardsettings.analytics.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CardLockResultAnalyticsImpl_Factory implements Factory<CardLockResultAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public CardLockResultAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardLockResultAnalyticsImpl get() {
    // A new analytics object is built on every call, using whatever Analytics the provider returns
    // at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static CardLockResultAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new CardLockResultAnalyticsImpl_Factory(analyticsProvider);
  }

  public static CardLockResultAnalyticsImpl newInstance(Analytics analytics) {
    return new CardLockResultAnalyticsImpl(analytics);
  }
}
