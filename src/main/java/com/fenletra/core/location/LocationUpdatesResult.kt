/*
 * Outcomes of a location-updates request: missing permission, failure, a delivered LocationResult,
 * or a settings failure with an optional exception.
 */
package com.fenletra.core.location

import com.google.android.gms.location.LocationResult

sealed class LocationUpdatesResult {
    object PermissionIsNotGranted : LocationUpdatesResult()
    object Failure : LocationUpdatesResult()
    data class Success(val locationResult: LocationResult) : LocationUpdatesResult()
    data class LocationSettingsFailure(val exception: Exception?) : LocationUpdatesResult()
}
