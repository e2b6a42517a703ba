/*
 * Supplies NotificationAccessibility objects by requesting an Android Context and passing it to
 * the module's providesNotificationAccessibility. The provider is read only when get is called,
 * and the result has the type the notifications container accessibility factory requests.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.netbank.feature.dashboardredesign.view.NotificationAccessibility;

public final class DashboardRedesignModule_ProvidesNotificationAccessibilityFactory implements Factory<NotificationAccessibility> {
  private final DashboardRedesignModule module;

  private final Provider<Context> contextProvider;

  public DashboardRedesignModule_ProvidesNotificationAccessibilityFactory(
      DashboardRedesignModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationAccessibility get() {
    return providesNotificationAccessibility(module, contextProvider.get());
  }

  public static DashboardRedesignModule_ProvidesNotificationAccessibilityFactory create(
      DashboardRedesignModule module, Provider<Context> contextProvider) {
    return new DashboardRedesignModule_ProvidesNotificationAccessibilityFactory(module, contextProvider);
  }

  public static NotificationAccessibility providesNotificationAccessibility(
      DashboardRedesignModule instance, Context context) {
    // Throws NullPointerException if the module returns null, so a missing accessibility helper is
    // reported at its own binding.
    return Preconditions.checkNotNull(instance.providesNotificationAccessibility(context));
  }
}
