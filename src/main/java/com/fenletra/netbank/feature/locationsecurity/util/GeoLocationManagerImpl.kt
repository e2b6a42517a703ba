/*
 * Keeps the last known location in memory and hands it out as a GeoLocation. The request methods
 * subscribe to location helper streams on the main thread, but only when all system flags are on
 * and an activity is given. Each success overwrites the cache and stamps it with the current UTC
 * time in ISO 8601 form. Subscriptions end when the activity is destroyed. getLastKnownGeoLocation
 * gates the cache by the app's geolocation setting and the system flags, and clearLocation empties
 * it.
 */
package com.fenletra.netbank.feature.locationsecurity.util

import android.location.Location
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.business.dto.GeoLocation
import com.fenletra.business.dto.fromLocation
import com.fenletra.core.dateutils.DateUtils
import com.fenletra.core.location.LocationHelper
import com.fenletra.core.location.SingleLocationResult
import com.fenletra.ui.location.GeoLocationSwitch
import com.fenletra.ui.location.LocationPermission
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.Date

class GeoLocationManagerImpl(
    private val locationHelper: LocationHelper,
    private val locationPermission: LocationPermission,
    private val geoLocationSwitch: GeoLocationSwitch
) : GeoLocationManager {

    private var lastKnownLocation: Location? = null
    private var lastKnownGeoLocation: GeoLocation? = null

    private fun requestLocationSingleUpdate(
        fragmentActivity: FragmentActivity?,
        isCoarse: Boolean
    ) {
        // With a flag off or a null activity the call does nothing, and the cache stays as it was.
        if (locationPermission.isAllSystemFlagsOn() && fragmentActivity != null) {
            val onResult: (SingleLocationResult) -> Unit = { result ->
                when (result) {
                    is SingleLocationResult.Success -> setLastKnownLocation(result.location)
                    is SingleLocationResult.Failure -> Timber.e(result.exception)
                    // A missing permission is ignored, so the cached location is kept.
                    SingleLocationResult.PermissionIsNotGranted -> Unit
                }
            }

            val onError: (Throwable) -> Unit = { exception ->
                Timber.e(exception)
            }

            val compositeDisposable = CompositeDisposable()
            // The last-location query runs only while nothing is cached, but the current-location
            // query always runs. With an empty cache both results can arrive, and whichever comes
            // last is kept.
            if (lastKnownLocation == null) {
                compositeDisposable.add(
                    locationHelper.getLastLocation(fragmentActivity, isCoarse)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onResult, onError)
                )
            }
            compositeDisposable.add(
                locationHelper.getCurrentLocation(fragmentActivity, isCoarse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onResult, onError)
            )

            // Each call adds its own observer and disposable, and ON_DESTROY ends that call's
            // subscriptions along with the activity.
            fragmentActivity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun disposeLocationUpdates() {
                    compositeDisposable.dispose()
                }
            })
        }
    }

    private fun setLastKnownLocation(location: Location?) {
        lastKnownLocation = location
        // Both fields change together so the GeoLocation always matches the raw Location. A null
        // location clears both.
        lastKnownGeoLocation = if (location != null) {
            val currentTime = DateUtils.toISO8601UTC(Date())
            fromLocation(location, currentTime)
        } else {
            null
        }
    }

    override fun clearLocation() {
        setLastKnownLocation(null)
    }

    override fun getLastKnownGeoLocation(): GeoLocation? {
        // If geolocation is enabled but a system flag is off, the result is GEO_LOCATION_ERROR_001
        // even when a location is cached. If geolocation is disabled, the result is null.
        return if (locationPermission.isGeoLocationEnabled()) {
            if (locationPermission.isAllSystemFlagsOn()) lastKnownGeoLocation
            else GEO_LOCATION_ERROR_001
        } else null
    }

    override fun isGeoLocationFeatureEnabled() = geoLocationSwitch.isGeoLocationFeatureEnabled()

    override fun requestCoarseLocationSingleUpdate(fragmentActivity: FragmentActivity?) {
        requestLocationSingleUpdate(fragmentActivity, true)
    }

    override fun requestFineLocationSingleUpdate(fragmentActivity: FragmentActivity?) {
        requestLocationSingleUpdate(fragmentActivity, false)
    }
}
