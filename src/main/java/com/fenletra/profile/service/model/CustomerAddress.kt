/*
 * A single address read or written through Gson, with each JSON key bound by @SerializedName to
 * the property of the same name; every field is nullable, so a key missing from the payload stays
 * null.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class CustomerAddress(
    @SerializedName("countryName")
    val countryName: String?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("line1")
    val line1: String?,
    @SerializedName("line2")
    val line2: String?,
    @SerializedName("suburb")
    val suburb: String?,
    @SerializedName("postCode")
    val postCode: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("usage")
    val usage: String?,
    @SerializedName("ldmAddressId")
    val ldmAddressId: String?
)
