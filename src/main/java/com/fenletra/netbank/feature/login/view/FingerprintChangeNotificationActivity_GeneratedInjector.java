/*
 * Declares the single method through which the activity component fills a
 * FingerprintChangeNotificationActivity's injected fields;
 * Hilt_FingerprintChangeNotificationActivity casts its component to this type to call it.
 */
package com.fenletra.netbank.feature.login.view;

/**
 * @see FingerprintChangeNotificationActivity_MembersInjector
 */
public interface FingerprintChangeNotificationActivity_GeneratedInjector {
  void injectFingerprintChangeNotificationActivity(
      FingerprintChangeNotificationActivity fingerprintChangeNotificationActivity);
}
