package com.fenletra.transactions.ui.model

/**
 * Model holding Icon data required to display a merchant icon
 */
data class MerchantLogosData(
    val name: String,
    val lightUrl: String,
    val darkUrl: String
)
