package com.fenletra.netbank.data.essentialsuper.dto

/**
 * The account summary content to display Essential Super details.
 *
 * @property pictogram The pictogram for summary screen.
 * @property text The text for summary screen
 * @property description The description of Essential Super.
 */
data class AccountSummaryContent(
    val pictogram: String,
    val text: String,
    val description: String
)
