package com.fenletra.consent.data.model

import json.JsonFieldName

/**
 * Back-navigation control with the same required fields as an action button, minus action and url.
 */
public data class BackNavigationDto(
    @field:JsonFieldName("interaction")
    public val interaction: String,
    @field:JsonFieldName("label")
    public val label: LabelDto,
    @field:JsonFieldName("style")
    public val style: String
)
