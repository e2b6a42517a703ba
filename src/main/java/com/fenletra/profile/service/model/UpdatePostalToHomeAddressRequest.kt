package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

/**
 * Request parameters to update Postal to Home address.
 *
 */
data class UpdatePostalToHomeAddressRequest(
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
    @SerializedName("ldmAddressId")
    val ldmAddressId: String?
)
