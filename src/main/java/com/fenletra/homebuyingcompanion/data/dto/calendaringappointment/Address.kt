package com.fenletra.homebuyingcompanion.data.dto.calendaringappointment

import json.JsonFieldName

/**
 * Every field is nullable, so a payload that omits any address key still maps; the JSON key names
 * differ from the property names.
 */
data class Address(
    @JsonFieldName("address1")
    val addressOne: String?,
    @JsonFieldName("address2")
    val addressTwo: String?,
    @JsonFieldName("city")
    val city: String?,
    @JsonFieldName("country")
    val country: String?,
    @JsonFieldName("postCode")
    val postCode: String?,
    @JsonFieldName("state")
    val state: String?,
    @JsonFieldName("type")
    val type: String?,
)
