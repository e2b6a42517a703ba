/*
 * Holds one Gson-parsed address match: an id plus the address split into line, suburb, region and
 * postcode.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a no-arg constructor exists and missing JSON keys stay
 * null.
 */
data class AddressDetail(
    @field:SerializedName("matchedAddressId")
    val matchedAddressId: String? = null,
    @field:SerializedName("addressLine")
    val addressLine: String? = null,
    @field:SerializedName("suburb")
    val suburb: String? = null,
    @field:SerializedName("region")
    val region: String? = null,
    @field:SerializedName("postcode")
    val postcode: String? = null
)
