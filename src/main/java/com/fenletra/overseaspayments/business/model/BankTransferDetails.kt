/*
 * Transfer details for a delivery method, where precisions and limits may be null.
 */
package com.fenletra.overseaspayments.business.model

data class BankTransferDetails(
    val network: Network,
    val currencyFromPrecision: Int?,
    val currencyToPrecision: Int?,
    val deliveryMethodId: Int,
    val minLimit: Double?,
    val maxLimit: Double?
)
