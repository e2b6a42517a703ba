/*
 * Declares the one method that injects a GeoLocationSettingsComposeFragment's fields.
 */
package com.fenletra.netbank.feature.locationsecurity.view.fragment;

public interface GeoLocationSettingsComposeFragment_GeneratedInjector {
  void injectGeoLocationSettingsComposeFragment(
      GeoLocationSettingsComposeFragment geoLocationSettingsComposeFragment);
}
