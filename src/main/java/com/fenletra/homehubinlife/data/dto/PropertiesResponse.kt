/*
 * Gson wrapper that maps the "properties" key to a nullable list of properties.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

data class PropertiesResponse(

    @SerializedName("properties")
    val propertiesList: List<PropertyResponse>?

)
