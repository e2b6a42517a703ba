/*
 * The fragment component implements this interface so the base fragment can inject
 * NotificationTakeoverFragment's fields.
 */
package com.fenletra.takeover.ui;

public interface NotificationTakeoverFragment_GeneratedInjector {
  void injectNotificationTakeoverFragment(NotificationTakeoverFragment notificationTakeoverFragment);
}
