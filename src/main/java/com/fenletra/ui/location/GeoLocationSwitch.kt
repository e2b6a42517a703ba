/*
 * Single query telling whether the geolocation feature is enabled.
 */
package com.fenletra.ui.location

interface GeoLocationSwitch {
    fun isGeoLocationFeatureEnabled(): Boolean
}
