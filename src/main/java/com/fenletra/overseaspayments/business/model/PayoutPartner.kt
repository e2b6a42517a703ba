/*
 * Plain data holder for one payout partner: network, delivery method id, currency precisions,
 * nullable min and max limits.
 */
package com.fenletra.overseaspayments.business.model

data class PayoutPartner (
    val network: Network,
    val currencyFromPrecision: Int?,
    val currencyToPrecision: Int?,
    val deliveryMethodId: Int,
    val minLimit: Double?,
    val maxLimit: Double?,
    val payoutPartnerId: String,
    val payoutPartnerName: String?
)
