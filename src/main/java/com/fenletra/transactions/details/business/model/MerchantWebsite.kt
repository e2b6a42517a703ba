/*
 * Pairs a required website string with a separate required string for display.
 */
package com.fenletra.transactions.details.business.model

data class MerchantWebsite(
    val website: String,
    val displayWebsite: String,
)
