package com.fenletra.homebuyingcompanion.data.dto.calendaringappointment

import json.JsonFieldName

/**
 * Coordinates are nullable, so a location may carry an address without a map position.
 */
data class Location(
    @JsonFieldName("address")
    val address: Address?,
    @JsonFieldName("bsb")
    val bsb: String?,
    @JsonFieldName("latitude")
    val latitude: Double?,
    @JsonFieldName("longitude")
    val longitude: Double?,
    @JsonFieldName("name")
    val name: String?,
)
