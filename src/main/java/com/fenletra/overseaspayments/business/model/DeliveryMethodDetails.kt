package com.fenletra.overseaspayments.business.model

/**
 * Payout partners of a delivery method (Bank transfer, Mobile wallet, or Cash pickup),
 * with an optional default partner.
 */
data class DeliveryMethodDetails(
    val defaultPartner: String?,
    val payoutPartners: List<PayoutPartner>,
)
