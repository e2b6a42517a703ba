/*
 * Optional analytics tags a button can carry; every field defaults to null.
 */
package com.fenletra.moneymanagement.shared.business.api.predictedpay.model

data class AnalyticsContent(
    val interaction: String? = null,
    val milestone: String? = null,
    val contextData: Map<String, String>? = null
)
