/*
 * Gson model of banner content, the value the cache stores per content node: text, light and dark
 * image URLs, buttons, and optional close-button, date-format and success settings.
 */
package com.fenletra.moneymanagement.shared.data.predictedpay.model

import com.google.gson.annotations.SerializedName

/**
 * JSON key showCloseButton maps to shouldShowCloseButton and success to successMessage.
 */
data class PredictedPayBannerDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: TextDto,
    @SerializedName("description")
    val description: TextDto,
    @SerializedName("lightImageUrl")
    val lightImageUrl: String,
    @SerializedName("darkImageUrl")
    val darkImageUrl: String,
    @SerializedName("buttons")
    val buttons: List<ButtonDto>,
    @SerializedName("showCloseButton")
    val shouldShowCloseButton: Boolean? = false,
    @SerializedName("dateFormats")
    val dateFormats: Map<String, String>? = null,
    @SerializedName("success")
    val successMessage: TextDto? = null
)
