/*
 * Creates MissingPhoneNumberPresenter objects from a single analytics provider. get reads the
 * provider once per call and feeds the value to newInstance, which runs the constructor.
 */
package com.fenletra.netbank.ui.newtodigital.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class MissingPhoneNumberPresenter_Factory implements Factory<MissingPhoneNumberPresenter> {
  private final Provider<Analytics> analyticsProvider;

  public MissingPhoneNumberPresenter_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MissingPhoneNumberPresenter get() {
    return newInstance(analyticsProvider.get());
  }

  public static MissingPhoneNumberPresenter_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new MissingPhoneNumberPresenter_Factory(analyticsProvider);
  }

  /**
   * Can be used without any provider when an Analytics instance is already at hand.
   */
  public static MissingPhoneNumberPresenter newInstance(Analytics analytics) {
    return new MissingPhoneNumberPresenter(analytics);
  }
}
