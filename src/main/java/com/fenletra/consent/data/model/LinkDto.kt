/*
 * Describes a JSON link with URL, interaction and style strings, and a nested LabelDto for its
 * text.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

data class LinkDto(
    @field:SerializedName("interaction") val interaction: String,
    @field:SerializedName("label") val label: LabelDto,
    @field:SerializedName("style") val style: String,
    @field:SerializedName("url") val url: String
)
