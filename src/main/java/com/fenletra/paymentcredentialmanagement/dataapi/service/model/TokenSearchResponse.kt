/*
 * Gson result of a token search: an eligibility flag plus a token list that may be null.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.service.model

import com.google.gson.annotations.SerializedName

data class TokenSearchResponse(
    @SerializedName("isEligible")
    val isEligible: Boolean,
    @SerializedName("tokens")
    val tokens: List<TokenResponse>?,
)
