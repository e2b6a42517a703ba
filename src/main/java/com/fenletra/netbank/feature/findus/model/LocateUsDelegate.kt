/*
 * Connects the fused location provider to ClosestATMBranchLoader and reports back through
 * OnLocateUsCallback. doRequest first checks the device location settings, then subscribes to
 * high-accuracy updates on the main looper if permission is granted. Each location fix goes to the
 * callback and restarts the loader at the new point. A non-empty load result is delivered and the
 * loader stopped, while an empty one is reported as an error. release stops both the loader and
 * the location updates and drops the callback.
 */
package com.fenletra.netbank.feature.findus.model

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.annotation.IntDef
import androidx.loader.content.Loader
import com.fenletra.netbank.business.findus.model.ModelLocationObject
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.findus.loaders.ClosestATMBranchLoader
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import timber.log.Timber

class LocateUsDelegate<DATA : ModelLocationObject>(
        context: Context,
        private val deviceUtils: DeviceUtils,
        atmRequired: Boolean,
        branchRequired: Boolean
) : Loader.OnLoadCompleteListener<List<DATA>> {

    companion object {
        /**
         * Used as the listener id passed to registerListener.
         */
        private const val URI_LOCATE_US_LOADER = 512
        private const val LOCATION_REQUEST_INTERVAL_MILLISECONDS: Long = 10000 // Every 10 seconds
        private const val LOCATION_REQUEST_FASTEST_INTERVAL_MILLISECONDS: Long = 3000 // Every 3 seconds if possible

        const val ERROR_LOCATION_DISABLED = 1
        const val ERROR_NO_GPS_SIGNAL = 3
        const val ERROR_NO_MATCH_RESULTS = 4
        const val ERROR_PERMISSION_DISABLED = 6
    }

    @IntDef(ERROR_LOCATION_DISABLED, ERROR_NO_GPS_SIGNAL, ERROR_NO_MATCH_RESULTS, ERROR_PERMISSION_DISABLED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ErrorCode

    interface OnLocateUsCallback<DATA : ModelLocationObject> {
        /**
         * This has an empty default, so implementors may ignore location fixes.
         */
        fun onLocationUpdate(location: Location) {}

        fun onLocationResponse(response: List<DATA>)

        fun onError(@ErrorCode errCode: Int)
    }

    /**
     * Holds the callback of the latest doRequest; removeUpdates clears it, which makes a pending
     * settings check from an older request do nothing.
     */
    private var mCallback: OnLocateUsCallback<DATA>? = null
    private val appContext: Context = context.applicationContext
    private var locationCallback: LocationCallback? = null

    private val fusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(appContext)
    }

    private val settingsClient by lazy {
        LocationServices.getSettingsClient(appContext)
    }

    private val locationRequest by lazy {
        LocationRequest.create().apply {
            interval = LOCATION_REQUEST_INTERVAL_MILLISECONDS
            fastestInterval = LOCATION_REQUEST_FASTEST_INTERVAL_MILLISECONDS
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private val locationSettingsRequest by lazy {
        LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
    }

    /**
     * Null when neither ATMs nor branches are required; the loader steps are then skipped, so no
     * results or load errors are ever reported.
     */
    private val mLoader: ClosestATMBranchLoader<DATA>? = if (atmRequired || branchRequired) {
        ClosestATMBranchLoader(appContext, atmRequired, branchRequired)
    } else null

    /**
     * On an empty result the loader is left running, so the next location fix loads again.
     */
    override fun onLoadComplete(loader: Loader<List<DATA>>, data: List<DATA>?) {
        if (data.isNullOrEmpty()) {
            mCallback?.onError(ERROR_NO_MATCH_RESULTS)
        } else {
            mCallback?.onLocationResponse(data)
            stopLoading()
        }
    }

    private fun removeUpdates() {
        mCallback = null
        // Unsubscribes the stored callback and clears the field, so a later start does not try to
        // remove it twice.
        locationCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
        locationCallback = null
    }

    private fun startLoading(location: Location) {
        mLoader?.apply {
            // Unregistering first keeps repeated location fixes from registering this listener
            // twice. On the first fix nothing is registered yet, so the call throws and the
            // exception is only logged.
            try {
                unregisterListener(this@LocateUsDelegate)
            } catch (e: IllegalStateException) {
                // unregisterListener throws when this listener isn't registered
                Timber.d(e)
            } finally {
                registerListener(URI_LOCATE_US_LOADER, this@LocateUsDelegate)
            }
            // This is Loader.startLoading, since apply makes the loader the receiver; it reaches
            // onStartLoading, which forces a load at these coordinates.
            initialise(location.latitude, location.longitude)
            startLoading()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates(
            context: Context,
            callback: OnLocateUsCallback<DATA>
    ) {
        if (deviceUtils.isLocationPermissionGranted(context)) {
            // Drops any earlier subscription so that repeated doRequest calls do not leave two
            // active callbacks.
            locationCallback?.let(fusedLocationProviderClient::removeLocationUpdates)

            val locationCallback = object : LocationCallback() {
                override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                    // Only reports the error; the subscription stays active and later fixes still
                    // arrive.
                    if (!locationAvailability.isLocationAvailable)
                        callback.onError(ERROR_NO_GPS_SIGNAL)
                }

                override fun onLocationResult(locationResult: LocationResult) {
                    // Each fix starts a new load; the !! throws if the result carries no location.
                    val lastLocation: Location = locationResult.lastLocation!!
                    callback.onLocationUpdate(lastLocation)
                    startLoading(lastLocation)
                }
            }

            fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest, locationCallback, Looper.getMainLooper()
            )
            // Kept so that removeUpdates and the next start can unsubscribe it.
            this.locationCallback = locationCallback
        } else {
            callback.onError(ERROR_PERMISSION_DISABLED)
        }
    }

    private fun stopLoading() {
        mLoader?.run {
            // Does nothing unless the loader is started; the stopLoading below is the loader's own
            // method, because run makes the loader the receiver.
            if (isStarted) {
                unregisterListener(this@LocateUsDelegate)
                cancelLoad()
                stopLoading()
            }
        }
    }

    fun doRequest(callback: OnLocateUsCallback<DATA>) {
        mCallback = callback

        // The identity check means a release or a newer doRequest made before the settings check
        // finishes stops this one from starting updates. The failure path has no such check.
        settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener { if (mCallback === callback) startLocationUpdates(appContext, callback) }
                .addOnFailureListener { callback.onError(ERROR_LOCATION_DISABLED) }
    }

    /**
     * Stops the loader before dropping the callback and location updates.
     */
    fun release() {
        stopLoading()
        removeUpdates()
    }
}
