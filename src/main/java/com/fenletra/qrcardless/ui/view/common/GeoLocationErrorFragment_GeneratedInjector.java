/*
 * Lets Hilt_GeoLocationErrorFragment cast its component to this type and inject the fragment.
 */
package com.fenletra.qrcardless.ui.view.common;

public interface GeoLocationErrorFragment_GeneratedInjector {
  void injectGeoLocationErrorFragment(GeoLocationErrorFragment geoLocationErrorFragment);
}
