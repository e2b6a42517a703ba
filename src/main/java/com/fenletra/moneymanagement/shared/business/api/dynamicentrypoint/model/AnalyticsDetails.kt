/*
 * Analytics values for an entry point, in which only productId is optional.
 */
package com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model

data class AnalyticsDetails(
    val productId: String?,
    val page: String,
    val tileClickValue: String
)
