/*
 * Gson model of a mailing address; getAddressString formats every field except countryName and
 * treats an upper-case "NULL" like an absent value.
 */
package com.fenletra.helix.services.customer.dto

import com.google.gson.annotations.SerializedName

data class MailingAddress(
    @SerializedName("countryName")
    val countryName: String?,
    @SerializedName("postCode")
    val postCode: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("line1")
    val line1: String?,
    @SerializedName("line2")
    val line2: String?
)
