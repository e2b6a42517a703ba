package com.fenletra.netbank.feature.findus.presenter;

import inject.Factory;
import inject.Provider2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a new OfiAtmDetailPresenter from the analytics provider on every get call.
 */
public final class OfiAtmDetailPresenter_Factory implements Factory<OfiAtmDetailPresenter> {
  private final Provider2<Analytics> analyticsProvider;

  public OfiAtmDetailPresenter_Factory(Provider2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OfiAtmDetailPresenter get() {
    return newInstance(analyticsProvider.get());
  }

  public static OfiAtmDetailPresenter_Factory create(Provider2<Analytics> analyticsProvider) {
    return new OfiAtmDetailPresenter_Factory(analyticsProvider);
  }

  /**
   * Builds the presenter directly from an analytics object that is already available, bypassing
   * the provider.
   */
  public static OfiAtmDetailPresenter newInstance(Analytics analytics) {
    return new OfiAtmDetailPresenter(analytics);
  }
}
