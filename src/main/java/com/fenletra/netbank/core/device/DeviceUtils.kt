/*
 * Reads device facts from Build fields, checks network, location and permission state through
 * Android system services, and starts intents for settings, the store or another installed app.
 * Nothing is shared between calls except the injected Application. The no-argument overloads use
 * that Application, and the other overloads use the Context the caller passes. Most methods that
 * take a nullable Context return false or do nothing when it is null.
 */
package com.fenletra.netbank.core.device

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.fenletra.netbank.core.compat.getPackageInfoCompat
import java.util.Locale
import timber.log.Timber

class DeviceUtils constructor(private val application: Application) {

    val manufacturer: String
        get() = Build.MANUFACTURER

    val model: String
        get() = Build.MODEL

    val OSVersion: String
        get() = Build.VERSION.RELEASE

    /**
     * True only when the primary ABI string, lowercased with English rules, contains "arm" and the
     * package manager reports host card emulation; a null ABI gives null, which fails the == true
     * test.
     */
    val isHceCapable: Boolean
        get() = Build.CPU_ABI?.lowercase(Locale.ENGLISH)?.contains("arm") == true &&
                application.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)

    fun isNetworkConnectedOrConnecting() = isNetworkConnectedOrConnecting(application)

    /**
     * The permission check runs only when location is enabled; a null Context makes the comparison
     * null == GRANTED, which is false.
     */
    fun isLocationAvailable(context: Context?) =
        isLocationProviderEnabled(context) && context?.checkSelfPermission(
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    fun isLocationPermissionGranted(context: Context?) =
        context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false

    /**
     * Any non-null package info counts as installed; a null Context gives null != null, so false.
     */
    fun isPackageInstalled(context: Context?, packageName: String) = try {
        context?.packageManager?.getPackageInfoCompat(
            packageName,
            PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES
        ) != null
    } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
        Timber.w(nameNotFoundException)
        false
    }

    /**
     * True only when an active network reports connected or connecting; with no active network the
     * chain is null, so the result is false.
     */
    fun isNetworkConnectedOrConnecting(context: Context?) =
        (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            ?.isConnectedOrConnecting == true

    fun isLocationProviderEnabled(context: Context?) =
        LocationManagerCompat.isLocationEnabled(
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        )

    fun isLocationProviderEnabled() =
        LocationManagerCompat.isLocationEnabled(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /**
     * True when either the fine or the coarse rationale should be shown.
     */
    fun shouldShowLocationPermissionRationale(activity: Activity) =
        ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) || ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

    /**
     * Checks the device screen density.
     * @return true if screen density is "mdpi" or "ldpi", otherwise false
     */
    @Suppress("MagicNumber")
    fun checkDeviceDensity(activity: Activity): Boolean {
        val displayMetrics = DisplayMetrics()
        // The suppression is needed because defaultDisplay and getMetrics are deprecated on newer
        // APIs.
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val densityDpi = displayMetrics.densityDpi
        // Only 120 dpi (ldpi) and 160 dpi (mdpi) return true; for example 240 dpi (hdpi) returns
        // false.
        return densityDpi == DisplayMetrics.DENSITY_LOW || densityDpi == DisplayMetrics.DENSITY_DEFAULT
    }

    /**
     * Does nothing when the Context is null.
     */
    fun showLocationSetting(context: Context?) {
        context?.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun launchApplicationDetailsSettings(context: Context?) {
        context?.let {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Builds a URI of the form package:<this app's package>, so the details screen shows
            // this app.
            val uri = Uri.fromParts("package", it.packageName, null)
            intent.data = uri
            it.startActivity(intent)
        }
    }

    /**
     * Returns true once an activity has been started and false on a null Context or any failure.
     */
    fun openGoogleStore(context: Context?, packageName: String): Boolean {
        context ?: return false
        return try {
            // The market: scheme is tried first; if no activity handles it, the https store page
            // is opened instead.
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Timber.w(e)
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
            true
        } catch (e: Exception) {
            Timber.w(e)
            false
        }
    }

    @Suppress("ReturnCount")
    fun openInstalledApplication(context: Context?, packageName: String): Boolean {
        // Returns false when the Context is null, the package is not installed or it has no launch
        // intent; otherwise it starts the launcher activity.
        context ?: return false

        val isInstalled = isPackageInstalled(context, packageName)
        if (!isInstalled) return false

        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            ?: return false
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        context.startActivity(intent)
        return true
    }
}
