/*
 * Gson model for a labelled amount row; Gson leaves either field null when the JSON omits it.
 */
package com.fenletra.buynowpaylater.purchasetab.data.api.model.details

import com.google.gson.annotations.SerializedName

data class TableEntryDto(

    @SerializedName("label")
    val label: String?,

    @SerializedName("amount")
    val amount: Double?,
)
