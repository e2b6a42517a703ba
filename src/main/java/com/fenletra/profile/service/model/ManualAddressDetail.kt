/*
 * Combines an address's details, identifiers, coordinates and validation status, each a nested
 * object Gson fills from its JSON key, defaulting to null.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class ManualAddressDetail(
    @SerializedName("details")
    val details: VerifyAddressDetail? = null,
    @SerializedName("identifiers")
    val identifiers: Identifiers? = null,
    @SerializedName("geoCoordinates")
    val geoCoordinates: GeoCoordinates? = null,
    @SerializedName("validationStatus")
    val validationStatus: ValidationStatus? = null
)
