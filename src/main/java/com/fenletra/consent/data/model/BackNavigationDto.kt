/*
 * Gson model of a back-navigation control, sharing ActionButtonDto's interaction, label and style
 * keys, without action or url.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

public data class BackNavigationDto(
    @field:SerializedName("interaction")
    public val interaction: String,
    @field:SerializedName("label")
    public val label: LabelDto,
    @field:SerializedName("style")
    public val style: String
)
