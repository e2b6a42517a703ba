package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Estimated-equity section content. errorLabel and lastUpdatedLabel are separate strings, so each
 * state has its own text. interactionKey here belongs to the section, not to the link.
 */
data class EstimatedEquityResponse(
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("description") val description: String?,
    @field:JsonFieldName("lastUpdatedLabel") val lastUpdatedLabel: String?,
    @field:JsonFieldName("errorLabel") val errorLabel: String?,
    @field:JsonFieldName("readMoreLabel") val readMoreLabel: String?,
    @field:JsonFieldName("link") val link: EstimatedEquityLinkContentResponse?,
    @field:JsonFieldName("interactionKey") val interactionKey: String?,
)
