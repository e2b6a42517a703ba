/*
 * Dagger factory for NotificationSettingsFeaturePresenter that holds providers for its model,
 * notification helper and analytics. create wraps the providers, and each get resolves all three
 * and passes them to newInstance, which calls the presenter's @Inject constructor. newInstance can
 * also be used directly with ready-made objects.
 */
package com.fenletra.netbank.feature.notificationsettings.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.fcm.NotificationManagerHelper;

public final class NotificationSettingsFeaturePresenter_Factory implements Factory<NotificationSettingsFeaturePresenter> {
  private final Provider<NotificationSettingsModel> notificationSettingsModelProvider;

  private final Provider<NotificationManagerHelper> notificationManagerHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  public NotificationSettingsFeaturePresenter_Factory(
      Provider<NotificationSettingsModel> notificationSettingsModelProvider,
      Provider<NotificationManagerHelper> notificationManagerHelperProvider,
      Provider<Analytics> analyticsProvider) {
    this.notificationSettingsModelProvider = notificationSettingsModelProvider;
    this.notificationManagerHelperProvider = notificationManagerHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationSettingsFeaturePresenter get() {
    // Arguments are resolved left to right in the constructor's parameter order. A provider that
    // throws stops the build before the presenter exists.
    return newInstance(notificationSettingsModelProvider.get(), notificationManagerHelperProvider.get(), analyticsProvider.get());
  }

  public static NotificationSettingsFeaturePresenter_Factory create(
      Provider<NotificationSettingsModel> notificationSettingsModelProvider,
      Provider<NotificationManagerHelper> notificationManagerHelperProvider,
      Provider<Analytics> analyticsProvider) {
    return new NotificationSettingsFeaturePresenter_Factory(notificationSettingsModelProvider, notificationManagerHelperProvider, analyticsProvider);
  }

  /**
   * Calls the presenter constructor with no checks, so any null passed here reaches the presenter
   * unchanged.
   */
  public static NotificationSettingsFeaturePresenter newInstance(
      NotificationSettingsModel notificationSettingsModel,
      NotificationManagerHelper notificationManagerHelper, Analytics analytics) {
    return new NotificationSettingsFeaturePresenter(notificationSettingsModel, notificationManagerHelper, analytics);
  }
}
