/*
 * Gson model of a welcome-page button; title and url have no defaults, while analyticsTag and
 * confirmation default to null.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class WelcomePageButtonDto(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("analyticsTag") val analyticsTag: String? = null,
    @SerializedName("confirmation") val confirmation: ConfirmationDto? = null,
)
