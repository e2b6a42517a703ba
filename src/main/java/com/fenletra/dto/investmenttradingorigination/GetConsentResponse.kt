/*
 * Holds a consent record parsed by Gson; absent keys leave fields null.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class GetConsentResponse(
    @SerializedName("consentId")
    val consentId: String?,
    @SerializedName("hasGivenConsent")
    val hasGivenConsent: Boolean?
)
