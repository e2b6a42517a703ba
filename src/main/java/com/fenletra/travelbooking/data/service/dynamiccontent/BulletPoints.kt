package com.fenletra.travelbooking.data.service.dynamiccontent

import serialization.JsonFieldName

/**
 * A bulleted list block; every field defaults to null, so an empty payload still maps.
 */
data class BulletPoints(
    @JsonFieldName("items")
    val items: List<String>? = null,
    @JsonFieldName("bottomPadding")
    val bottomPadding: String? = null,
    @JsonFieldName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)
