/*
 * Dagger factory that builds a NotificationSettingsOnboardingConfirmationPresenter from one
 * Analytics provider, either through get or directly through newInstance.
 */
package com.fenletra.netbank.feature.notificationsettings.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class NotificationSettingsOnboardingConfirmationPresenter_Factory implements Factory<NotificationSettingsOnboardingConfirmationPresenter> {
  private final Provider<Analytics> analyticsProvider;

  public NotificationSettingsOnboardingConfirmationPresenter_Factory(
      Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationSettingsOnboardingConfirmationPresenter get() {
    // Every call builds a new presenter; the factory itself caches nothing.
    return newInstance(analyticsProvider.get());
  }

  public static NotificationSettingsOnboardingConfirmationPresenter_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new NotificationSettingsOnboardingConfirmationPresenter_Factory(analyticsProvider);
  }

  public static NotificationSettingsOnboardingConfirmationPresenter newInstance(
      Analytics analytics) {
    return new NotificationSettingsOnboardingConfirmationPresenter(analytics);
  }
}
