/*
 * Describes an order type with its description, an optional disclaimer and two image paths.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

import com.google.gson.annotations.SerializedName

data class MarketOrderDescription(
    val orderType: String,
    val orderTypeDesc: String,
    val orderTypeDisclaimer: String?,
    @field:SerializedName("url_fullImagePath")
    val lightImagePath: String,
    @field:SerializedName("darkModeUrl_fullImagePath")
    val darkImagePath: String
)
