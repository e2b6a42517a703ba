/*
 * Top-level factories, called from Java as static methods of GeoLocationUtils, that build the two
 * GeoLocation variants.
 */
@file:JvmName("GeoLocationUtils")

package com.fenletra.business.dto

import android.location.Location

private const val LATITUDE = "latitude"
private const val LONGITUDE = "longitude"
private const val ACCURACY = "accuracy"
private const val TIMESTAMP = "timestamp"
private const val WARNING = "warning"

/**
 * Takes position and accuracy from the Location but the timestamp from the caller's string, not
 * the Location's own time.
 */
fun fromLocation(location: Location, time: String): GeoLocation.LocationInfo {
    return GeoLocation.LocationInfo(
        latitude = location.latitude,
        longitude = location.longitude,
        accuracy = location.accuracy,
        timestamp = time
    )
}

fun fromErrorMessage(message: String): GeoLocation.LocationError {
    return GeoLocation.LocationError(message)
}
