/*
 * Gson-mapped market valuation of a property: an estimated value with upper and lower price range
 * amounts, plus a last-updated value kept as an unparsed string.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount

data class PropertyMarketValueResponse(

    @SerializedName("estimatedValue")
    val estimatedValue: CurrencyAmount?,

    @SerializedName("upperPriceRange")
    val upperPriceRange: CurrencyAmount?,

    @SerializedName("lowerPriceRange")
    val lowerPriceRange: CurrencyAmount?,

    @SerializedName("lastUpdated")
    val lastUpdated: String?

)
