/*
 * Gson-mapped appointment location: an optional Address, a bsb string, latitude and longitude as
 * nullable Doubles, and a name.
 */
package com.fenletra.homebuyingcompanion.data.dto.calendaringappointment

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("address")
    val address: Address?,
    @SerializedName("bsb")
    val bsb: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("name")
    val name: String?,
)
