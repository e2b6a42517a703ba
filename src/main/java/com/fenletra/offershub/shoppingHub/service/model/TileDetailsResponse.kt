/*
 * Gson model for tile details, holding an optional tile message, a list of deals sections and an
 * optional cashback-to-date amount.
 */
package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount

internal data class TileDetailsResponse(
    @SerializedName("tileMessage")
    val tileMessage: String?,
    @SerializedName("dealsSections")
    val dealsSections: List<DealsSection>,
    @SerializedName("cashbackToDate")
    val cashbackToDate: CurrencyAmount?
)
