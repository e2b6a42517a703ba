package com.fenletra.qrcardless.business.data

/**
 * The device's coordinates at the time of a QR cardless transaction.
 */
data class LocationData(
    val latitude: Double,
    val longitude: Double
)
