package com.fenletra.netbank.feature.locationsecurity.util

import androidx.fragment.app.FragmentActivity
import com.fenletra.business.dto.GeoLocation

/**
 * Used to request and get last known location of user
 */
interface GeoLocationManager {
    /**
     * Returns last known location of user.
     *
     * @return GeoLocation instance or - if system location flags are off - [GeoLocation.LocationError]
     * or null if last known geolocation was cleared or if geolocation is disabled
     * */
    fun getLastKnownGeoLocation(): GeoLocation?

    /** Used to request a single coarse location update of user. */
    fun requestCoarseLocationSingleUpdate(fragmentActivity: FragmentActivity?)

    /** Used to request a single fine location update of user. */
    fun requestFineLocationSingleUpdate(fragmentActivity: FragmentActivity?)

    /**
     * Returns true if feature flag for geolocation is turned ON and false otherwise.
     *
     * @return boolean
     * */
    fun isGeoLocationFeatureEnabled(): Boolean

    /**
     * Should be used to clear last known geolocation saved in memory.
     * */
    fun clearLocation()
}
