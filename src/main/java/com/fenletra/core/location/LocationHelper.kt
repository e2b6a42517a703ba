package com.fenletra.core.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.pm.PackageManager
import android.os.SystemClock

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
import com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.PublishSubject

/**
 * A helper class which provides API to request the device location.
 */
class LocationHelper {

    /**
     * Creates an Rx [Single] which emits a [SingleLocationResult] that contains the location.
     *
     * If location access is denied, this observer results [SingleLocationResult.PermissionIsNotGranted] which means,
     * it needs the permission to be requested.
     * If a failure occurs during the process, emits a [SingleLocationResult.Failure].
     *
     * Example usage;
     * ```Kotlin
     * locationHelper
     *              .getCurrentLocation(fragmentActivity = this)
     *              .subscribe(::handleLocationUpdate)
     *```
     *
     * @param fragmentActivity activity instance that will be used in [FusedLocationProviderClient] and [LifecycleOwner] internally.
     * @param isCoarse indicates that if coarse location is requested.
     * @param locationProviderClient *optional* [FusedLocationProviderClient] instance that can be provided from outside. If not provided
     * [LocationServices.getFusedLocationProviderClient] is used to create a new one. Either way, the same instance is used internally for communication to
     * [FusedLocationProviderClient] methods.
     *
     * @return [Single] which emits a [SingleLocationResult].
     *
     * @see SingleLocationResult
     */
    fun getCurrentLocation(
        fragmentActivity: FragmentActivity,
        isCoarse: Boolean = true,
        locationProviderClient: FusedLocationProviderClient? = null
    ): Single<SingleLocationResult> {

        // Permission is not checked here. It is checked only on resume inside
        // getSingleLocationUpdate, after the settings check succeeds, so a denied permission is
        // reported only once the activity resumes.
        return Single.create { emitter ->

            createLocationRequest(
                isCoarse = isCoarse,
                updateInterval = if (isCoarse) COARSE_UPDATE_INTERVAL else FINE_UPDATE_INTERVAL,
                fastestUpdateInterval = if (isCoarse) COARSE_MIN_UPDATE_INTERVAL else FINE_MIN_UPDATE_INTERVAL,
                numberOfUpdates = 1,
            ).apply {

                val locationSettingsRequest = createLocationSettingsRequest(this)

                LocationServices
                    .getSettingsClient(fragmentActivity)
                    .checkLocationSettings(locationSettingsRequest)
                    .addOnSuccessListener(fragmentActivity) {

                        // The client is resolved only after the settings check passes, so no
                        // client is created when settings fail.
                        val fusedLocationProviderClient = locationProviderClient
                            ?: LocationServices.getFusedLocationProviderClient(fragmentActivity)

                        getSingleLocationUpdate(
                            fragmentActivity,
                            isCoarse,
                            this,
                            fusedLocationProviderClient,
                            emitter
                        )
                    }
                    .addOnFailureListener(fragmentActivity) { error ->

                        if (emitter.isDisposed.not())
                            // Settings failure resolves the Single with a Failure value instead of
                            // an Rx error, so subscribers handle every outcome in the success
                            // path.
                            emitter.onSuccess(SingleLocationResult.Failure(error))
                    }
            }
        }
    }

    /**
     * Creates an Rx [Single] which emits a [SingleLocationResult] that contains the last known location.
     *
     * If location access is denied, this observer results [SingleLocationResult.PermissionIsNotGranted] which means,
     * it needs the permission to be requested.
     * If a failure occurs during the process, emits a [SingleLocationResult.Failure].
     *
     * Example usage;
     * ```Kotlin
     * locationHelper
     *              .getLastLocation(activity = this)
     *              .subscribe(::handleLocationUpdate)
     *```
     *
     * @param activity activity instance that will be used in [FusedLocationProviderClient] internally.
     * @param isCoarse indicates that if coarse location is requested.
     * @param locationProviderClient *optional* [FusedLocationProviderClient] instance that can be provided from outside. If not provided
     * [LocationServices.getFusedLocationProviderClient] is used to create a new one. Either way, the same instance is used internally for communication to
     * the [FusedLocationProviderClient] methods.
     *
     * @return [Single] which emits a [SingleLocationResult.Success] if it is available. Otherwise, emits a [SingleLocationResult.Failure].
     *
     * @see SingleLocationResult
     */
    fun getLastLocation(
        activity: Activity,
        isCoarse: Boolean = true,
        locationProviderClient: FusedLocationProviderClient? = null
    ): Single<SingleLocationResult> {

        val observable = Observable.create<SingleLocationResult> { observableEmitter ->

            val locationPermission = getLocationPermission(isCoarse)

            val permissionIsNotGranted = ContextCompat.checkSelfPermission(
                activity,
                locationPermission
            ) != PackageManager.PERMISSION_GRANTED

            // Here permission is checked at subscription time, unlike the update-based methods,
            // which check on resume.
            if (permissionIsNotGranted) {

                if (observableEmitter.isDisposed.not()) {

                    // onNext is paired with onComplete here because first() needs either an item
                    // or completion to resolve the Single.
                    observableEmitter.onNext(SingleLocationResult.PermissionIsNotGranted)
                    observableEmitter.onComplete()
                }
            } else {

                // lastLocation does not request a new fix. The result can be stale or null even
                // with permission granted.
                val fusedLocationProviderClient = locationProviderClient
                    ?: LocationServices.getFusedLocationProviderClient(activity)

                fusedLocationProviderClient
                    .lastLocation
                    .addOnSuccessListener(activity) { location ->

                        if (location != null && observableEmitter.isDisposed.not()) {

                            observableEmitter.onNext(SingleLocationResult.Success(location))
                        }
                    }
                    .addOnFailureListener(activity) { error ->

                        if (observableEmitter.isDisposed.not())
                            observableEmitter.onNext(SingleLocationResult.Failure(error))
                    }
                    .addOnCompleteListener {

                        // The success listener emits nothing when the location is null. This
                        // completion lets first() apply its default in that case.
                        if (observableEmitter.isDisposed.not())
                            observableEmitter.onComplete()
                    }
            }
        }

        // Only the first item is taken. A null last location emits nothing before completion, so
        // the Single falls back to Failure(null) rather than erroring.
        return observable.first(SingleLocationResult.Failure(null))
    }

    /**
     * Requests continuous updates for device location.
     *
     * If location access is denied, this observer results [LocationUpdatesResult.PermissionIsNotGranted] which means,
     * it needs the permission to be requested.
     * If a failure occurs during the process, emits a [LocationUpdatesResult.Failure].
     *
     * Example usage;
     * ```Kotlin
     * locationHelper
     *               .requestLocationUpdates(this)
     *               .subscribe(::handle)
     * ```
     * @param fragmentActivity activity instance that will be used in [FusedLocationProviderClient] and [LifecycleOwner] internally.
     * @param isCoarse indicates that if coarse location is requested.
     * @param updateInterval the rate in milliseconds at which your app prefers to receive location updates.
     * @param fastestUpdateInterval the fastest rate in milliseconds at which your app can handle location updates.
     * @param requestDuration maximum amount of time in milliseconds to request for updates.
     * @param expirationTime maximum expiration duration in milliseconds of the request.
     * @param numberOfUpdates maximum number of updates for the specified location request
     * @param allowedWaitingTimeForUpdates maximum wait time in milliseconds for location updates
     * @param smallestDisplacementMeters the minimum displacement between location updates in meters
     * @param locationProviderClient *optional* [FusedLocationProviderClient] instance that can be provided from outside. If not provided
     * [LocationServices.getFusedLocationProviderClient] is used to create a new one. Either way, the same instance is used internally for communication to
     * [FusedLocationProviderClient] methods.
     *
     * @return [Observable] which emits a [LocationUpdatesResult.Success] in step-wise manner
     */
    fun requestLocationUpdates(
        fragmentActivity: FragmentActivity,
        isCoarse: Boolean = true,
        updateInterval: Milliseconds = 60_000L,
        fastestUpdateInterval: Milliseconds = 10_000L,
        requestDuration: Milliseconds = 0L,
        expirationTime: Milliseconds = 0L,
        numberOfUpdates: Int = 0,
        allowedWaitingTimeForUpdates: Milliseconds = 0L,
        smallestDisplacementMeters: Meters = 0f,
        locationProviderClient: FusedLocationProviderClient? = null
    ): Observable<LocationUpdatesResult> {

        val locationRequest = createLocationRequest(
            isCoarse,
            updateInterval,
            fastestUpdateInterval,
            requestDuration,
            expirationTime,
            numberOfUpdates,
            allowedWaitingTimeForUpdates,
            smallestDisplacementMeters
        )

        // The key pairs the activity's hash code with the request, so a repeat call from the same
        // activity with equal parameters reuses the live subject. This relies on LocationRequest
        // equality comparing its fields rather than identity.
        val requestId = fragmentActivity.hashCode() to locationRequest
        val existingEmitter = requestIdToLocationEmitterMap[requestId]

        if (existingEmitter != null) {

            // The subject is returned as it is, so a late subscriber sees only results emitted
            // after it subscribes; earlier results are not replayed.
            return existingEmitter
        }

        val locationUpdatesEmitter = PublishSubject
            .create<LocationUpdatesResult>()
            .also {

                // The subject is registered before the asynchronous settings check, so a duplicate
                // call made while the check is pending gets the same subject.
                requestIdToLocationEmitterMap[requestId] = it
            }

        val locationSettingsRequest = createLocationSettingsRequest(locationRequest)

        LocationServices
            .getSettingsClient(fragmentActivity)
            .checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener(fragmentActivity) {

                val locationPermission = getLocationPermission(isCoarse)
                val fusedLocationProviderClient = locationProviderClient
                    ?: LocationServices.getFusedLocationProviderClient(fragmentActivity)

                // Lifecycle observers are attached only after settings succeed. If the activity is
                // already resumed, the observer still receives ON_RESUME when it is added, which
                // starts the updates.
                createLocationUpdates(
                    locationUpdatesEmitter = locationUpdatesEmitter,
                    activity = fragmentActivity,
                    locationRequest = locationRequest,
                    locationPermission = locationPermission,
                    fusedLocationProviderClient = fusedLocationProviderClient,
                    requestId = requestId
                )
            }
            .addOnFailureListener(fragmentActivity) { error ->

                sendTerminalSignal(
                    locationUpdatesEmitter = locationUpdatesEmitter,
                    signal = LocationUpdatesResult.LocationSettingsFailure(error),
                    requestId = requestId
                )
            }

        return locationUpdatesEmitter
    }

    private fun createLocationRequest(
        isCoarse: Boolean,
        updateInterval: Milliseconds,
        fastestUpdateInterval: Milliseconds,
        requestDuration: Milliseconds = 0L,
        expirationTime: Milliseconds = 0L,
        numberOfUpdates: Int = 0,
        allowedWaitingTimeForUpdates: Milliseconds = 0L,
        smallestDisplacementMeters: Meters = 0f
    ) =
        LocationRequest.create().apply {

            // Coarse maps to balanced power and fine to high accuracy; the permission string
            // chosen elsewhere follows the same flag.
            val priority = if (isCoarse) PRIORITY_BALANCED_POWER_ACCURACY else PRIORITY_HIGH_ACCURACY

            // Zero or negative values leave the library defaults in place. That is why every
            // optional parameter defaults to 0.
            if (updateInterval > 0L)
                interval = updateInterval

            if (fastestUpdateInterval > 0L)
                fastestInterval = fastestUpdateInterval

            this.priority = priority

            if (requestDuration > 0L)
                setExpirationDuration(requestDuration)

            // setExpirationTime takes an absolute time in the elapsed-realtime clock, unlike
            // setExpirationDuration, which counts from the request.
            if (expirationTime > 0L)
                setExpirationTime(SystemClock.elapsedRealtime() + expirationTime)

            if (numberOfUpdates > 0)
                numUpdates = numberOfUpdates

            if (allowedWaitingTimeForUpdates > 0L)
                maxWaitTime = allowedWaitingTimeForUpdates

            if (smallestDisplacementMeters > 0f)
                smallestDisplacement = smallestDisplacementMeters
        }

    private fun createLocationSettingsRequest(locationRequest: LocationRequest) =
        LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()

    private fun createLocationUpdates(
        locationUpdatesEmitter: PublishSubject<LocationUpdatesResult>,
        activity: FragmentActivity,
        locationRequest: LocationRequest,
        locationPermission: String,
        fusedLocationProviderClient: FusedLocationProviderClient,
        requestId: Pair<Int, LocationRequest>
    ) {

        val locationCallback = object : LocationCallback() {

            override fun onLocationResult(result: LocationResult) {

                // Completed subjects drop late results, which can still arrive if removal of
                // updates lags behind a terminal signal.
                if (locationUpdatesEmitter.hasComplete().not()) {

                    locationUpdatesEmitter.onNext(LocationUpdatesResult.Success(result))
                }
            }

            override fun onLocationAvailability(locationAvailability: LocationAvailability) {

                // Losing availability ends the stream for good, even though the provider might
                // report availability again later.
                if (locationAvailability.isLocationAvailable.not()) {

                    if (locationUpdatesEmitter.hasComplete().not()) {

                        sendTerminalSignal(
                            locationUpdatesEmitter = locationUpdatesEmitter,
                            signal = LocationUpdatesResult.Failure,
                            requestId = requestId
                        )
                    }
                }
            }
        }

        activity.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun startLocationUpdates() {

                val permissionIsGranted = ContextCompat.checkSelfPermission(
                    activity,
                    locationPermission
                ) == PackageManager.PERMISSION_GRANTED

                if (permissionIsGranted.not()) {

                    // The observer is removed before the terminal signal so a later resume does
                    // not request updates for a completed subject.
                    activity.lifecycle.removeObserver(this)

                    if (locationUpdatesEmitter.hasComplete().not()) {

                        sendTerminalSignal(
                            locationUpdatesEmitter = locationUpdatesEmitter,
                            signal = LocationUpdatesResult.PermissionIsNotGranted,
                            requestId = requestId
                        )
                    }
                } else {

                    // After a terminal signal the observer stays registered. This check keeps
                    // later resumes from requesting updates that nothing would forward.
                    if (locationUpdatesEmitter.hasComplete().not()) {

                        fusedLocationProviderClient.requestLocationUpdates(
                            locationRequest,
                            locationCallback,
                            activity.mainLooper
                        )
                    }
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun stopLocationUpdates() {

                // Updates stop on every pause and restart on the next resume, so nothing is
                // delivered while the activity is in the background. The subject stays open across
                // these gaps.
                fusedLocationProviderClient.removeLocationUpdates(locationCallback)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun finalizeEmitter() {

                // Destroy is the only place an emitter that never failed is completed and removed
                // from the map. Without it, the map would keep the subject and the
                // activity-derived key for the life of this helper.
                locationUpdatesEmitter.onComplete()
                requestIdToLocationEmitterMap.remove(requestId)
            }
        })
    }

    private fun getSingleLocationUpdate(
        activity: FragmentActivity,
        isCoarse: Boolean,
        locationRequest: LocationRequest,
        fusedLocationProviderClient: FusedLocationProviderClient,
        emitter: SingleEmitter<SingleLocationResult>
    ) {

        val locationPermission = getLocationPermission(isCoarse)

        val locationCallback = object : LocationCallback() {

            override fun onLocationResult(result: LocationResult) {

                val locationResult = createSingleLocationResult(result)

                if (emitter.isDisposed.not()) {

                    // onSuccess can only fire once on a Single, so any later result or
                    // availability change is ignored by the emitter.
                    emitter.onSuccess(locationResult)
                }
            }

            override fun onLocationAvailability(locationAvailability: LocationAvailability) {

                if (locationAvailability.isLocationAvailable.not()) {

                    if (emitter.isDisposed.not()) {

                        // Unavailability resolves the Single as Failure with no cause, so it can't
                        // be told apart from an empty result by its error alone.
                        emitter.onSuccess(SingleLocationResult.Failure(null))
                    }
                }
            }
        }

        activity.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun startLocationUpdate() {

                val permissionIsGranted = ContextCompat.checkSelfPermission(
                    activity,
                    locationPermission
                ) == PackageManager.PERMISSION_GRANTED

                if (permissionIsGranted.not()) {

                    activity.lifecycle.removeObserver(this)

                    if (emitter.isDisposed.not()) {

                        emitter.onSuccess(SingleLocationResult.PermissionIsNotGranted)
                    }
                    // Returning here keeps the request from going out without permission. The
                    // observer has already been removed, so no later resume retries.
                    return
                }

                if (emitter.isDisposed.not()) {

                    // numUpdates is 1 for this request, so the provider stops after the first fix.
                    // Updates are still removed explicitly on pause.
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        activity.mainLooper
                    )
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun stopLocationUpdate() {

                fusedLocationProviderClient.removeLocationUpdates(locationCallback)

                // The observer stays registered while the emitter is live so a later resume can
                // request the single update again. It is dropped only once the subscriber has
                // disposed.
                if (emitter.isDisposed) {

                    activity.lifecycle.removeObserver(this)
                }
            }
        })
    }

    private fun getLocationPermission(isCoarse: Boolean): String {

        return if (isCoarse) ACCESS_COARSE_LOCATION else ACCESS_FINE_LOCATION
    }

    internal fun sendTerminalSignal(
        locationUpdatesEmitter: PublishSubject<LocationUpdatesResult>,
        signal: LocationUpdatesResult,
        requestId: Pair<Int, LocationRequest>
    ) {

        // The order matters: the signal must be sent before completion, since a completed subject
        // ignores onNext. Removing the map entry lets a new call with the same key start a fresh
        // request.
        locationUpdatesEmitter.onNext(signal)
        locationUpdatesEmitter.onComplete()
        requestIdToLocationEmitterMap.remove(requestId)
    }

    internal fun createSingleLocationResult(locationResult: LocationResult?): SingleLocationResult = with(locationResult?.locations) {

        // The batch's last entry is taken as the newest fix. An empty list would make last()
        // throw, so this relies on the provider never delivering an empty batch.
        val currentLocation = this?.last()

        if (currentLocation != null) SingleLocationResult.Success(currentLocation)
        else SingleLocationResult.Failure(null)
    }

    companion object {

        /**
         * The rate in milliseconds at which your app prefers to receive location updates in case of coarse location.
         */
        private const val COARSE_UPDATE_INTERVAL: Milliseconds = 60_000L

        /**
         * The rate in milliseconds at which your app prefers to receive location updates in case of fine location.
         */
        private const val FINE_UPDATE_INTERVAL: Milliseconds = 10_000L

        /**
         * The fastest rate in milliseconds at which your app can handle location updates in case of coarse location.
         */
        private const val COARSE_MIN_UPDATE_INTERVAL: Milliseconds = 10_000L

        /**
         * The fastest rate in milliseconds at which your app can handle location updates in case of fine location.
         */
        private const val FINE_MIN_UPDATE_INTERVAL: Milliseconds = 5_000L
    }

    /**
     * This map is not synchronized. The listeners and lifecycle callbacks that touch it all run on
     * the main thread.
     */
    internal val requestIdToLocationEmitterMap: MutableMap<Pair<Int, LocationRequest>, PublishSubject<LocationUpdatesResult>> = mutableMapOf()
}
