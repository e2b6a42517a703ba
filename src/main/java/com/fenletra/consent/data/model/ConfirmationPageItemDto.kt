package com.fenletra.consent.data.model

import json.JsonFieldName

/**
 * One item in a confirmation page; descriptions may be absent and defaults to null, not an empty
 * list.
 */
public data class ConfirmationPageItemDto(
    @field:JsonFieldName("descriptions")
    public val descriptions: List<DescriptionDto>? = null,
    @field:JsonFieldName("heading")
    public val heading: String,
    @field:JsonFieldName("subheading")
    public val subheading: String
)
