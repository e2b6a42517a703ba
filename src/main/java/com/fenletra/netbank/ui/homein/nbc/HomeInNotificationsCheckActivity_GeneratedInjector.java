/*
 * Single-method contract the activity component uses to inject HomeInNotificationsCheckActivity.
 */
package com.fenletra.netbank.ui.homein.nbc;

public interface HomeInNotificationsCheckActivity_GeneratedInjector {
  void injectHomeInNotificationsCheckActivity(HomeInNotificationsCheckActivity homeInNotificationsCheckActivity);
}
