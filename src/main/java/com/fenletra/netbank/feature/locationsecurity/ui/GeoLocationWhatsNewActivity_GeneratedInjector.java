/*
 * The component implements this to inject a GeoLocationWhatsNewActivity's fields.
 */
package com.fenletra.netbank.feature.locationsecurity.ui;

public interface GeoLocationWhatsNewActivity_GeneratedInjector {
  void injectGeoLocationWhatsNewActivity(GeoLocationWhatsNewActivity geoLocationWhatsNewActivity);
}
