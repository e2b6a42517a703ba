/*
 * The component implements this to inject a GeoLocationSettingFragment's fields.
 */
package com.fenletra.netbank.feature.locationsecurity.ui;

public interface GeoLocationSettingFragment_GeneratedInjector {
  void injectGeoLocationSettingFragment(GeoLocationSettingFragment geoLocationSettingFragment);
}
