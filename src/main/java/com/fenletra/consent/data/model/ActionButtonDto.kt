package com.fenletra.consent.data.model

import json.JsonFieldName

/**
 * Button in a confirmation page; action and url are optional and default to null when absent.
 */
public data class ActionButtonDto(
    @field:JsonFieldName("interaction")
    public val interaction: String,
    @field:JsonFieldName("label")
    public val label: LabelDto,
    @field:JsonFieldName("style")
    public val style: String,
    @field:JsonFieldName("action")
    public val action: String? = null,
    @field:JsonFieldName("url")
    public val url: String? = null,
)
