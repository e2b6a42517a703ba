package com.fenletra.netbank.ui.newtodigital.presenter;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Produces a new MissingPhoneNumberPresenter each time, needing only analytics.
 */
public final class MissingPhoneNumberPresenter_Factory implements Factory<MissingPhoneNumberPresenter> {
  private final Provider2<Analytics> analyticsProvider;

  public MissingPhoneNumberPresenter_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MissingPhoneNumberPresenter get() {
    // Analytics is fetched per call; this factory holds no instance of its own.
    return newInstance(analyticsProvider.get());
  }

  public static MissingPhoneNumberPresenter_Factory create(
      Provider2<Analytics> analyticsProvider) {
    return new MissingPhoneNumberPresenter_Factory(analyticsProvider);
  }

  public static MissingPhoneNumberPresenter newInstance(Analytics analytics) {
    return new MissingPhoneNumberPresenter(analytics);
  }
}
