package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto

import json.JsonFieldName

/**
 * The JSON keys maxVersionAndroid and minVersionAndroid map to maxVersion and minVersion;
 * pictogram and analytics are required, while link and version bounds may be null.
 */
internal data class EntryPointDto(

    @JsonFieldName("id")
    val id: String,

    @JsonFieldName("name")
    val name: String,

    @JsonFieldName("description")
    val description: String?,

    @JsonFieldName("pictogram")
    val pictogram: PictogramDto,

    @JsonFieldName("link")
    val link: String?,

    @JsonFieldName("maxVersionAndroid")
    val maxVersion: String?,

    @JsonFieldName("minVersionAndroid")
    val minVersion: String?,

    @JsonFieldName("accessibilityDetails")
    val accessibilityDetails: AccessibilityDetailsDto?,

    @JsonFieldName("analytics")
    val analytics: AnalyticsDto
)
