/*
 * Gson model for a labelled amount, with an optional nested SummaryContentDto that defaults to
 * null.
 */
package com.fenletra.buynowpaylater.purchasetab.data.api.model.details

import com.google.gson.annotations.SerializedName

data class SummaryItemDto(
    @SerializedName("label")
    val label: String?,

    @SerializedName("amount")
    val amount: Double?,

    @SerializedName("content")
    val content: SummaryContentDto? = null,
)
