/*
 * The component implements this to inject a GeoLocationValueActivity's fields.
 */
package com.fenletra.netbank.feature.locationsecurity.ui;

public interface GeoLocationValueActivity_GeneratedInjector {
  void injectGeoLocationValueActivity(GeoLocationValueActivity geoLocationValueActivity);
}
