/*
 * Factory that turns an Analytics instance into a PasswordManagementAnalytics through the module.
 * get resolves the Analytics provider again on every call and passes the result to the static
 * providesAnalytics. The component calls that static form directly with the Analytics taken from
 * its parent component.
 */
package com.fenletra.netbank.ui.passwordmanagement.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.ui.passwordmanagement.analytics.PasswordManagementAnalytics;

public final class PasswordManagementModule_ProvidesAnalyticsFactory implements Factory<PasswordManagementAnalytics> {
  private final PasswordManagementModule module;

  private final Provider<Analytics> analyticsProvider;

  public PasswordManagementModule_ProvidesAnalyticsFactory(PasswordManagementModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PasswordManagementAnalytics get() {
    // The Analytics provider is read on each call. Whether that yields a shared or a new instance
    // is up to the provider, not this factory.
    return providesAnalytics(module, analyticsProvider.get());
  }

  public static PasswordManagementModule_ProvidesAnalyticsFactory create(
      PasswordManagementModule module, Provider<Analytics> analyticsProvider) {
    return new PasswordManagementModule_ProvidesAnalyticsFactory(module, analyticsProvider);
  }

  public static PasswordManagementAnalytics providesAnalytics(PasswordManagementModule module,
      Analytics analytics) {
    // A null return from the module throws here instead of being injected into a presenter.
    return Preconditions.checkNotNullFromProvides(module.providesAnalytics(analytics));
  }
}
