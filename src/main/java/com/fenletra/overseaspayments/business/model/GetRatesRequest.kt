package com.fenletra.overseaspayments.business.model

/**
 * Request object for getting rates.
 */
data class GetRatesRequest(
    val channel: String,
    val targetCountryCode: String,
    val sourceCurrency: String,
    val targetCurrency: String,
    val deliveryMethodId: Int,
    val sourceAmount: Double? = 1.0,
    val sourceCountryCode: String = "AU",
    val targetAmount: Double? = null,
    val payoutPartnerId: String? = null
)
