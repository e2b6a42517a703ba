/*
 * Gson model of one confirmation page item: a heading and subheading, with an optional
 * descriptions list that defaults to null.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

public data class ConfirmationPageItemDto(
    @field:SerializedName("descriptions")
    public val descriptions: List<DescriptionDto>? = null,
    @field:SerializedName("heading")
    public val heading: String,
    @field:SerializedName("subheading")
    public val subheading: String
)
