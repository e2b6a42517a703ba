package com.fenletra.ui.location

interface LocationPermission {

    // Whether user has set geolocation permission ON from Settings
    fun isGeoLocationEnabled(): Boolean
    fun setGeoLocationEnabled(isEnabled: Boolean)

    // Geolocation setting and all system flags ON
    fun isAllGeoLocationFlagsOn(): Boolean {
        // True only when the user's in-app setting is on and every system flag is also on.
        return isGeoLocationEnabled() && isAllSystemFlagsOn()
    }

    // All Android System flags ON
    fun isAllSystemFlagsOn(): Boolean {
        return isNativePermissionGranted() && isServiceEnabled()
    }

    // Whether user has granted native permission
    fun isNativePermissionGranted(): Boolean

    // Android user GPS setting
    fun isServiceEnabled(): Boolean
}
