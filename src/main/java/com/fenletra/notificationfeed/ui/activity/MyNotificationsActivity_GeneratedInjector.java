/*
 * Lets the activity component fill a MyNotificationsActivity's fields through one method.
 */
package com.fenletra.notificationfeed.ui.activity;

public interface MyNotificationsActivity_GeneratedInjector {
  void injectMyNotificationsActivity(MyNotificationsActivity myNotificationsActivity);
}
