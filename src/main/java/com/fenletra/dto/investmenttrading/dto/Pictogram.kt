package com.fenletra.dto.investmenttrading.dto

import serialization.JsonFieldName

/**
 * Both URLs are nullable; the JSON keys carry a _fullImagePath suffix that the property names
 * drop.
 */
data class Pictogram(
    @JsonFieldName("lightModePictoUrl_fullImagePath")
    val lightModePictogramUrl: String?,

    // Dark url
    @JsonFieldName("darkModePictoUrl_fullImagePath")
    val darkModePictogramUrl: String?
)
