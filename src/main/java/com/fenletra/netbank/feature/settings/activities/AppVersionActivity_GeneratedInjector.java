/*
 * Declares the hook the Hilt component uses to inject AppVersionActivity's fields.
 */
package com.fenletra.netbank.feature.settings.activities;

public interface AppVersionActivity_GeneratedInjector {
  void injectAppVersionActivity(AppVersionActivity appVersionActivity);
}
