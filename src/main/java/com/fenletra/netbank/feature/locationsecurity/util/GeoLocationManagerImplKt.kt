@file:JvmName("GeoLocationManagerImplKt")

package com.fenletra.netbank.feature.locationsecurity.util

import com.fenletra.business.dto.GeoLocationUtils

/**
 * Error code carried by the location error value returned when system flags are off.
 */
const val GEO_LOCATION_ERROR_CODE_001 = "LE001"

val GEO_LOCATION_ERROR_001 = GeoLocationUtils.fromErrorMessage(GEO_LOCATION_ERROR_CODE_001)
