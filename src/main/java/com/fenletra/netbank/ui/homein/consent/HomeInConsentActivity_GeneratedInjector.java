/*
 * Hilt's activity component implements this interface, and inject in Hilt_HomeInConsentActivity
 * casts the component to it.
 */
package com.fenletra.netbank.ui.homein.consent;

public interface HomeInConsentActivity_GeneratedInjector  {
  void injectHomeInConsentActivity(HomeInConsentActivity homeInConsentActivity);
}
