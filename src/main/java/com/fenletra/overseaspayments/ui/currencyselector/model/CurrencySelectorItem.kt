package com.fenletra.overseaspayments.ui.currencyselector.model

import kotlinx.serialization.Serializable

/**
 * Data class representing a currency item for display in the currency selector screen.
 * This model contains the currency information needed for UI rendering.
 */
@Serializable
data class CurrencySelectorItem(
    val currencyDesc: String,
    val currencyCode: String,
    var isSelected: Boolean,
)
