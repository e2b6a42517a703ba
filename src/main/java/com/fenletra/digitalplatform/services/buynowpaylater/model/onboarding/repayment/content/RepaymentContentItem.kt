/*
 * Display text and link fields for one screen, all optional strings parsed by Gson.
 */
package com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.content

import com.google.gson.annotations.SerializedName

/**
 * No rule ties actionButton to actionButtonUrl; either may be null alone.
 */
data class RepaymentContentItem(
    @SerializedName("header")
    val header: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("actionButton")
    val actionButton: String?,
    @SerializedName("actionButtonUrl")
    val actionButtonUrl: String?,
)
