/*
 * Gson model of one address as seven nullable strings, including usage.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class ContactDetailsAddress(
    @field:SerializedName("usage")
    val usage: String?,
    @field:SerializedName("line1")
    val line1: String?,
    @field:SerializedName("line2")
    val line2: String?,
    @field:SerializedName("countryCode")
    val countryCode: String?,
    @field:SerializedName("suburb")
    val suburb: String?,
    @field:SerializedName("postCode")
    val postCode: String?,
    @field:SerializedName("region")
    val region: String?
)
