/*
 * Reads the device's ANDROID_ID, model, manufacturer and OS release through the given Context and
 * Build, and holds two constants for device reporting.
 */
package com.fenletra.business.authentication.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

class AndroidInfoResolver(private val context: Context) {

    /**
     * The lint suppression covers reading a hardware identifier.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    fun getDeviceModel(): String = Build.MODEL

    fun getManufacturer(): String = Build.MANUFACTURER

    fun getReleaseVersion(): String = Build.VERSION.RELEASE

    internal companion object {
        const val FENLETRA_OS_IDENTIFIER = "2"
        const val DEVICE_INFO_MAX_LENGTH = 20
    }
}
