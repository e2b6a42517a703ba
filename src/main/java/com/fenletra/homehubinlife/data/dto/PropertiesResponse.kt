package com.fenletra.homehubinlife.data.dto

import serialization.JsonFieldName

/**
 * The Kotlin name propertiesList maps to the JSON key "properties"; null when absent.
 */
internal data class PropertiesResponse(

    @JsonFieldName("properties")
    val propertiesList: List<PropertyResponse>?

)
