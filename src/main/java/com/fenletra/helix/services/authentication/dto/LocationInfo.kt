/*
 * Describes an optional device location, with every field nullable and defaulting to null, so
 * LocationInfo() is a valid empty value.
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

data class LocationInfo(
    @field:SerializedName("latitude")
    val latitude: Double? = null,
    @field:SerializedName("longitude")
    val longitude: Double? = null,
    @field:SerializedName("accuracy")
    val accuracy: Float? = null,
    @field:SerializedName("timestamp")
    val timestamp: String? = null,
    @field:SerializedName("warning")
    val warning: String? = null
)
