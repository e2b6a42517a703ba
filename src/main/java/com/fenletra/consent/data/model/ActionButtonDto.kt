/*
 * Gson model of one action button: interaction, style and a nested label, plus optional action and
 * url that default to null.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

public data class ActionButtonDto(
    @field:SerializedName("interaction")
    public val interaction: String,
    @field:SerializedName("label")
    public val label: LabelDto,
    @field:SerializedName("style")
    public val style: String,
    @field:SerializedName("action")
    public val action: String? = null,
    @field:SerializedName("url")
    public val url: String? = null,
)
