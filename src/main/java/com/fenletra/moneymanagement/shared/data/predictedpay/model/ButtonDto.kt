/*
 * Gson model for one banner button: text and action are always expected, while link, accessibility
 * and analytics may be missing.
 */
package com.fenletra.moneymanagement.shared.data.predictedpay.model

import com.google.gson.annotations.SerializedName

data class ButtonDto(
    @SerializedName("text")
    val text: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("link")
    val link: String?,
    @SerializedName("accessibility")
    val accessibility: AccessibilityDto?,
    @SerializedName("analytics")
    val analytics: AnalyticsDto?
) {
    /**
     * Accessibility text for the button; hint and label are each optional.
     */
    data class AccessibilityDto(
        @SerializedName("hint")
        val hint: String?,
        @SerializedName("label")
        val label: String?
    )
}
