/*
 * Groups a tile's optional message, its deals sections and an optional cashback-to-date amount.
 */
package com.fenletra.offershub.shoppinghub.business.models

import com.fenletra.business.dto.CurrencyAmount

data class TileDetails(
    val tileMessage: String?,
    val dealsSections: List<TileDealsSection>,
    val cashbackToDate: CurrencyAmount?,
)
