/*
 * Outcomes of a one-off location request, where Failure carries an optional exception.
 */
package com.fenletra.core.location

import android.location.Location

sealed class SingleLocationResult {
    object PermissionIsNotGranted : SingleLocationResult()
    data class Failure(val exception: Exception?) : SingleLocationResult()
    data class Success(val location: Location) : SingleLocationResult()
}
