/*
 * Defines the error code and the GeoLocation error that GeoLocationManagerImpl returns when system
 * location flags are off.
 */
@file:JvmName("GeoLocationManagerImplKt")

package com.fenletra.netbank.feature.locationsecurity.util

import com.fenletra.business.dto.fromErrorMessage

const val GEO_LOCATION_ERROR_CODE_001 = "LE001"

val GEO_LOCATION_ERROR_001 = fromErrorMessage(GEO_LOCATION_ERROR_CODE_001)
