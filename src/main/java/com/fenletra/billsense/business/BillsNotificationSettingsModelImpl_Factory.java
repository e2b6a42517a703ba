/*
 * Supplies BillsNotificationSettingsModelImpl to Dagger by combining two separate settings
 * services: the general NotificationSettingsService and the BillSenseNotificationSettingsService.
 * The factory holds one provider per service, set by its constructor or by create. get resolves
 * the general service first and the bill-specific one second, then newInstance calls the
 * constructor with them in that order. newInstance can also be used on its own when both services
 * are already at hand, for example in a test.
 */
package com.fenletra.billsense.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.data.service.BillSenseNotificationSettingsService;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsService;

public final class BillsNotificationSettingsModelImpl_Factory implements Factory<BillsNotificationSettingsModelImpl> {
  /**
   * Both provider fields are final and set once, so one factory instance can serve every injection
   * of the model.
   */
  private final Provider<NotificationSettingsService> notificationSettingsServiceProvider;

  private final Provider<BillSenseNotificationSettingsService> billSenseNotificationSettingsServiceProvider;

  @Override
  public BillsNotificationSettingsModelImpl get() {
    // Each call yields a new model, built from whatever the two providers return on that call.
    return newInstance(notificationSettingsServiceProvider.get(), billSenseNotificationSettingsServiceProvider.get());
  }

  public BillsNotificationSettingsModelImpl_Factory(
      Provider<NotificationSettingsService> notificationSettingsServiceProvider,
      Provider<BillSenseNotificationSettingsService> billSenseNotificationSettingsServiceProvider) {
    this.notificationSettingsServiceProvider = notificationSettingsServiceProvider;
    this.billSenseNotificationSettingsServiceProvider = billSenseNotificationSettingsServiceProvider;
  }

  public static BillsNotificationSettingsModelImpl_Factory create(
      Provider<NotificationSettingsService> notificationSettingsServiceProvider,
      Provider<BillSenseNotificationSettingsService> billSenseNotificationSettingsServiceProvider) {
    return new BillsNotificationSettingsModelImpl_Factory(notificationSettingsServiceProvider, billSenseNotificationSettingsServiceProvider);
  }

  public static BillsNotificationSettingsModelImpl newInstance(
      NotificationSettingsService notificationSettingsService,
      BillSenseNotificationSettingsService billSenseNotificationSettingsService) {
    return new BillsNotificationSettingsModelImpl(notificationSettingsService, billSenseNotificationSettingsService);
  }
}
