package com.fenletra.netbank.data.essentialsuper.dto

/**
 * The account overview content of Essential Super details.
 *
 * @property pictogram The pictogram for account overview.
 * @property text The text of account overview.
 * @property description The description of account overview.
 * @property link The deeplink navigation URL.
 * @property analyticsTag The analytics tag.
 */
data class AccountOverview(
    val pictogram: String,
    val text: String,
    val description: String,
    val link: String,
    val analyticsTag: String
)
