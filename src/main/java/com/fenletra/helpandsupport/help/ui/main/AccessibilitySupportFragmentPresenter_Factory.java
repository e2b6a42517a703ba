/*
 * Builds AccessibilitySupportFragmentPresenter objects from one HelpAnalytics provider. get pulls
 * a value from the provider on every call and hands it to newInstance. Whether presenters share
 * one HelpAnalytics therefore depends on how the supplied provider is scoped, not on this factory.
 */
package com.fenletra.helpandsupport.help.ui.main;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.helpandsupport.help.ui.analytics.HelpAnalytics;

public final class AccessibilitySupportFragmentPresenter_Factory implements Factory<AccessibilitySupportFragmentPresenter> {
  private final Provider<HelpAnalytics> helpAnalyticsProvider;

  public AccessibilitySupportFragmentPresenter_Factory(
      Provider<HelpAnalytics> helpAnalyticsProvider) {
    this.helpAnalyticsProvider = helpAnalyticsProvider;
  }

  @Override
  public AccessibilitySupportFragmentPresenter get() {
    // Nothing is cached here, so each get call builds a new presenter.
    return newInstance(helpAnalyticsProvider.get());
  }

  public static AccessibilitySupportFragmentPresenter_Factory create(
      Provider<HelpAnalytics> helpAnalyticsProvider) {
    return new AccessibilitySupportFragmentPresenter_Factory(helpAnalyticsProvider);
  }

  public static AccessibilitySupportFragmentPresenter newInstance(HelpAnalytics helpAnalytics) {
    return new AccessibilitySupportFragmentPresenter(helpAnalytics);
  }
}
