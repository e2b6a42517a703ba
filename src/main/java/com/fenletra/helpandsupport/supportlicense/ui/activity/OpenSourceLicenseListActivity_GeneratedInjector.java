/*
 * Declares the one call a component uses to inject an OpenSourceLicenseListActivity.
 */
package com.fenletra.helpandsupport.supportlicense.ui.activity;

public interface OpenSourceLicenseListActivity_GeneratedInjector {
  void injectOpenSourceLicenseListActivity(OpenSourceLicenseListActivity openSourceLicenseListActivity);
}
