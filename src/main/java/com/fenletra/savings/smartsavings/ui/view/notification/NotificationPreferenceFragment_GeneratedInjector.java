/*
 * Lets a component inject dependencies into a given NotificationPreferenceFragment instance.
 */
package com.fenletra.savings.smartsavings.ui.view.notification;

public interface NotificationPreferenceFragment_GeneratedInjector {
  void injectNotificationPreferenceFragment(NotificationPreferenceFragment notificationPreferenceFragment);
}
