/*
 * Gson target for statement delivery wording: a general label, separate paper and online labels,
 * and a link for switching method, all of which may be null.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class StatementsDeliveryMethod(
    @SerializedName("label")
    val label: String?,
    @SerializedName("paperLabel")
    val paperLabel: String?,
    @SerializedName("onlineLabel")
    val onlineLabel: String?,
    @SerializedName("switchLink")
    val switchLink: LoanOnboardingLink?,
)
