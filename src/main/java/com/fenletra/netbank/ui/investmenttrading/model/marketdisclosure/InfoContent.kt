package com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure

/**
 * Aggregation of key and values.
 * @param title title
 * @param titleContentDescription content description of the value item
 */
data class InfoContent(
    val title: String,
    val titleContentDescription: String? = null
)
