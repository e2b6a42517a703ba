/*
 * Gson model of one entry point, nesting its pictogram, accessibility and analytics DTOs.
 */
package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto

import com.google.gson.annotations.SerializedName

/**
 * JSON keys maxVersionAndroid and minVersionAndroid land in maxVersion and minVersion as unparsed
 * strings; link, description and accessibility details may be absent.
 */
data class EntryPointDto(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("pictogram")
    val pictogram: PictogramDto,

    @SerializedName("link")
    val link: String?,

    @SerializedName("maxVersionAndroid")
    val maxVersion: String?,

    @SerializedName("minVersionAndroid")
    val minVersion: String?,

    @SerializedName("accessibilityDetails")
    val accessibilityDetails: AccessibilityDetailsDto?,

    @SerializedName("analytics")
    val analytics: AnalyticsDto
)
