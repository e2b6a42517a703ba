package com.fenletra.netbank.utils

import android.location.Location

/**
 * This is a place to provide basic functions related to location
 *
 */
object LocationUtils {
    /**
     * Calculates the distance between 2 locations denoted by their latitude and longitude
     *
     * @param firstLat Latitude of the 1st location
     * @param firstLng Longitude of the 1st location
     * @param secondLat Latitude of the 2nd location
     * @param secondLng Longitude of the 2nd location
     */
    fun distanceBetweenLocations(
        firstLat: Double,
        firstLng: Double,
        secondLat: Double,
        secondLng: Double
    ): Double {
        // Location.distanceBetween writes its result into this array; index 0 holds the distance
        // in metres as a Float, widened to Double on return.
        val result = FloatArray(1)
        Location.distanceBetween(firstLat, firstLng, secondLat, secondLng, result)
        return result[0].toDouble()
    }
}
