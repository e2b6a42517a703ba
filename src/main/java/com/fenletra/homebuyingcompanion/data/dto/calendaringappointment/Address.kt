/*
 * Gson-mapped postal address nested in a Location; all fields are nullable, so missing JSON keys
 * become null, and "address1"/"address2" map to addressOne/addressTwo.
 */
package com.fenletra.homebuyingcompanion.data.dto.calendaringappointment

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("address1")
    val addressOne: String?,
    @SerializedName("address2")
    val addressTwo: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("postCode")
    val postCode: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("type")
    val type: String?,
)
