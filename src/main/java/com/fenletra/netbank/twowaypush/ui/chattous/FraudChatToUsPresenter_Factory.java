/*
 * Builds chat presenters for the fraud flow, each from an Analytics fetched from the held provider
 * when get() runs. newInstance serves a caller that already holds an Analytics.
 */
package com.fenletra.netbank.twowaypush.ui.chattous;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class FraudChatToUsPresenter_Factory implements Factory<FraudChatToUsPresenter> {
  private final Provider<Analytics> analyticsProvider;

  @Override
  public FraudChatToUsPresenter get() {
    // Every call constructs a new presenter, and nothing here keeps a reference to it.
    return newInstance(analyticsProvider.get());
  }

  public FraudChatToUsPresenter_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static FraudChatToUsPresenter_Factory create(Provider<Analytics> analyticsProvider) {
    return new FraudChatToUsPresenter_Factory(analyticsProvider);
  }

  public static FraudChatToUsPresenter newInstance(Analytics analytics) {
    return new FraudChatToUsPresenter(analytics);
  }
}
