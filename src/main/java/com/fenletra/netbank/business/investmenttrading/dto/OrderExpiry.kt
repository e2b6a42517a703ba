/*
 * Carries a default latest expiry date string together with an expiry length in days.
 */
package com.fenletra.netbank.business.investmenttrading.dto

data class OrderExpiry(
    val maxDefaultExpiryDate: String,
    val expiryInDays: Int
)
