package com.fenletra.netbank.feature.locationsecurity.util

import android.app.Application
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import com.fenletra.ui.location.LocationPermission

class LocationPermissionImpl(
    @AppPreferencesStorage private val appPreferences: DataStorage,
    private val application: Application,
    private val deviceUtils: DeviceUtils
) : LocationPermission {

    /**
     * @return true if geoLocation was enabled for the app and false otherwise.
     * */
    override fun isGeoLocationEnabled(): Boolean = appPreferences.get("geoLocationEnabled", false)

    /**
     * @return true if location permission was granted for the app and false otherwise.
     * */
    override fun isNativePermissionGranted(): Boolean = deviceUtils.isLocationPermissionGranted(application)

    /**
     * @return true if device location provider was enabled and false otherwise.
     * */
    override fun isServiceEnabled(): Boolean = deviceUtils.isLocationProviderEnabled(application)

    /**
     * @param value Boolean
     * Sets geoLocation to the provided Boolean value by saving it in app preferences.
     * */
    override fun setGeoLocationEnabled(value: Boolean) = appPreferences.set("geoLocationEnabled", value)
}
