/*
 * Declares the one method through which the activity's component injects an
 * ExpandedNotificationActivity; Hilt_ExpandedNotificationActivity.inject casts its component to
 * this type.
 */
package com.fenletra.netbank.feature.dashboardredesign.expandednotification;

public interface ExpandedNotificationActivity_GeneratedInjector {
  void injectExpandedNotificationActivity(ExpandedNotificationActivity expandedNotificationActivity);
}
