/*
 * Declares the single method Hilt_SettingsFragment calls on its component to inject a
 * SettingsFragment.
 */
package com.fenletra.businesscashflow.ui.settings.view;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
