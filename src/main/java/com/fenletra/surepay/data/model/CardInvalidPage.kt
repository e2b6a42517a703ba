/*
 * Gson model of the invalid-card page: title and description text plus primary and tertiary
 * buttons, each nullable when absent from JSON.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

data class CardInvalidPage(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("primaryButton")
    val primaryButton: Button?,
    @SerializedName("tertiaryButton")
    val tertiaryButton: Button?
)
