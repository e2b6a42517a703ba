/*
 * Gson model of the card-limit-reached page, with the same shape as CardInvalidPage: title,
 * description, primary and tertiary buttons, all nullable.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

data class CardLimitReachedPage(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("primaryButton")
    val primaryButton: Button?,
    @SerializedName("tertiaryButton")
    val tertiaryButton: Button?
)
