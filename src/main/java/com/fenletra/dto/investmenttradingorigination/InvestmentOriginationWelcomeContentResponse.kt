/*
 * Gson maps the JSON "content" array into a list of welcome pages, alongside a page title and
 * product id.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class InvestmentOriginationWelcomeContentResponse(
    @SerializedName("content") val pages: List<WelcomePageDto>?,
    @SerializedName("page_title") val pageTitle: String?,
    @SerializedName("productId") val productId: String?
)
