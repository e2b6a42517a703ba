/*
 * Supplies NotificationsContainerAccessibility objects by resolving an Android Context and a
 * NotificationAccessibility, then calling the module's
 * providesNotificationsContainerAccessibility. The result has the type the notifications container
 * factory requests as its accessibility helper. Providers are stored at construction and read in
 * parameter order on each get call.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.netbank.feature.dashboardredesign.view.NotificationAccessibility;
import com.fenletra.netbank.feature.dashboardredesign.view.NotificationsContainerAccessibility;

public final class DashboardRedesignModule_ProvidesNotificationsContainerAccessibilityFactory implements Factory<NotificationsContainerAccessibility> {
  private final DashboardRedesignModule module;

  private final Provider<Context> contextProvider;

  /**
   * Its type matches what DashboardRedesignModule_ProvidesNotificationAccessibilityFactory
   * supplies, so the same Context binding can reach this factory both directly and through that
   * helper.
   */
  private final Provider<NotificationAccessibility> notificationAccessibilityProvider;

  public DashboardRedesignModule_ProvidesNotificationsContainerAccessibilityFactory(
      DashboardRedesignModule module, Provider<Context> contextProvider,
      Provider<NotificationAccessibility> notificationAccessibilityProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationAccessibilityProvider = notificationAccessibilityProvider;
  }

  @Override
  public NotificationsContainerAccessibility get() {
    // The context is requested before the notification accessibility helper because Java evaluates
    // arguments left to right.
    return providesNotificationsContainerAccessibility(module, contextProvider.get(), notificationAccessibilityProvider.get());
  }

  public static DashboardRedesignModule_ProvidesNotificationsContainerAccessibilityFactory create(
      DashboardRedesignModule module, Provider<Context> contextProvider,
      Provider<NotificationAccessibility> notificationAccessibilityProvider) {
    return new DashboardRedesignModule_ProvidesNotificationsContainerAccessibilityFactory(module, contextProvider, notificationAccessibilityProvider);
  }

  public static NotificationsContainerAccessibility providesNotificationsContainerAccessibility(
      DashboardRedesignModule instance, Context context,
      NotificationAccessibility notificationAccessibility) {
    // Rejects a null module result with NullPointerException, so the container never receives a
    // null accessibility helper.
    return Preconditions.checkNotNull(instance.providesNotificationsContainerAccessibility(context, notificationAccessibility));
  }
}
