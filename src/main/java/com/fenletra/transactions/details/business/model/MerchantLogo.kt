/*
 * Pairs two required logo URLs, one of them named for dark display.
 */
package com.fenletra.transactions.details.business.model

data class MerchantLogo(
    val url: String,
    val urlDark: String,
)
