/*
 * Converts the geolocation manager's GeoLocation into the authentication LocationInfo, but only
 * while the geoLocation feature switch is on. An error becomes a LocationInfo carrying only its
 * warning. A location copies its latitude, longitude, accuracy and timestamp.
 */
package com.fenletra.netbank.feature.locationsecurity.util

import com.fenletra.business.authentication.LocationInfoProvider
import com.fenletra.business.dto.GeoLocation
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.helix.services.authentication.dto.LocationInfo
import com.fenletra.netbank.featureflag.SwitchConstants

class LocationInfoProviderImpl(
    private val geoLocationManager: GeoLocationManager,
    private val switchbladeManager: SwitchbladeManager
) : LocationInfoProvider {

    /**
     * Returns location info if geoLocation feature flag is enabled and geoLocationManager returned
     * location info and null otherwise.
     * */
    override fun getLocationInfo(): LocationInfo? {
        return if (switchbladeManager.isFeatureEnabled(SwitchConstants.geoLocation)) {
            val lastKnownGeoLocation = geoLocationManager.getLastKnownGeoLocation()
            // A null from the manager, because geolocation is disabled or nothing is cached,
            // yields null here too.
            lastKnownGeoLocation?.let {
                when (it) {
                    is GeoLocation.LocationError -> LocationInfo(warning = it.warning)
                    is GeoLocation.LocationInfo -> LocationInfo(
                        latitude = it.latitude,
                        longitude = it.longitude,
                        accuracy = it.accuracy,
                        timestamp = it.timestamp
                    )
                }
            }
        } else {
            null
        }
    }
}
