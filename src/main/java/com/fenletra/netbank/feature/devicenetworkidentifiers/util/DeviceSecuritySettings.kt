/*
 * Reads and writes a persisted device-security switch in app preferences and checks the runtime
 * READ_PHONE_STATE permission. DeviceNetworkIdManager consults both before reading identifiers.
 */
package com.fenletra.netbank.feature.devicenetworkidentifiers.util

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage

class DeviceSecuritySettings(
    @AppPreferencesStorage private val appPreferences: DataStorage,
    private val application: Application
) {

    fun isDeviceSecurityEnabled(): Boolean {
        // Defaults to false when never stored, which makes the identifier getters return DNE003.
        return appPreferences.get("deviceSecurity", false)
    }

    fun setDeviceSecurityEnabled(value: Boolean) {
        appPreferences.set("deviceSecurity", value)
    }

    fun isReadPhoneStatePermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }
}
