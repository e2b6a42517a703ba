/*
 * Injection entry point that the settings activity's component is cast to.
 */
package com.fenletra.netbank.ui.payidregistration.email.settings;

public interface PayIdSettingsActivity_GeneratedInjector {
  void injectPayIdSettingsActivity(PayIdSettingsActivity payIdSettingsActivity);
}
