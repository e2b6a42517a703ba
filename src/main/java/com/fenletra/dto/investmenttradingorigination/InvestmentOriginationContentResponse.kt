/*
 * Gson maps a content response into this class, and every field is nullable, so any JSON key that
 * is absent leaves null.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class InvestmentOriginationContentResponse (
    @SerializedName("content") val content: Content?,
    @SerializedName("page_title") val pageTitle: String?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("campaignCode") val campaignCode: String?
)
