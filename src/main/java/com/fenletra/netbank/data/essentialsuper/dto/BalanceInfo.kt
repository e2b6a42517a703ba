package com.fenletra.netbank.data.essentialsuper.dto

/**
 * The alert balance content in Essential Super Response.
 *
 * @property text The alert balance text.
 * @property description The alert balance description.
 */
data class BalanceInfo(
    val text: String?,
    val description: String?
)
