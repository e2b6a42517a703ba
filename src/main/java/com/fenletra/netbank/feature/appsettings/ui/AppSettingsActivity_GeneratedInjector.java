/*
 * Declares the hook a component implements to inject an AppSettingsActivity.
 */
package com.fenletra.netbank.feature.appsettings.ui;

public interface AppSettingsActivity_GeneratedInjector {
  void injectAppSettingsActivity(AppSettingsActivity appSettingActivity);
}
