package com.fenletra.buynowpaylater.serverdrivenui.data.components

import json.JsonFieldName

/**
 * Same fields as Icon but kept as its own type, so each component maps separately from the
 * payload.
 */
data class Pictogram(
    @field:JsonFieldName("resource")
    val resource: String?,
    @field:JsonFieldName("bottomPadding")
    val bottomPadding: String? = null,
    @field:JsonFieldName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)
