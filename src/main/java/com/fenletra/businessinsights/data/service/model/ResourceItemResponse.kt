package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * The JSON key pictogramString binds to pictogramName, so the key must stay as annotated.
 */
data class ResourceItemResponse(
    @JsonFieldName("type")
    val type: ActionTypeResponse?,
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("imageUrl")
    val imageUrl: String?,
    @JsonFieldName("pictogramString")
    val pictogramName: String?,
    @JsonFieldName("link")
    val link: String?,
    @JsonFieldName("alertTitle")
    val alertTitle: String?,
    @JsonFieldName("analyticsId")
    val analyticsId: String?,
)
