package com.fenletra.offershub.shoppinghub.service.model

import json.JsonFieldName

/**
 * All fields are nullable, so consumers must supply their own defaults when the payload omits
 * enabled, order or any text.
 */
internal data class SectionContent(
    @JsonFieldName("emptyStateBody")
    val emptyStateBody: String?,
    @JsonFieldName("emptyStateHeading")
    val emptyStateHeading: String?,
    @JsonFieldName("enabled")
    val enabled: Boolean?,
    @JsonFieldName("errorStateBody")
    val errorStateBody: String?,
    @JsonFieldName("errorStateHeading")
    val errorStateHeading: String?,
    @JsonFieldName("heading")
    val heading: String?,
    @JsonFieldName("module")
    val module: String?,
    @JsonFieldName("order")
    val order: Int?,
    @JsonFieldName("subheading")
    val subheading: String?
)
