package com.fenletra.netbank.data.services.payments.dto

/**
 * The customer's PayIDs, and whether they already hold as many as may be registered.
 */
data class PayIdAliasesResponse(
    val aliases: List<PayIdAlias>?,
    val isAliasLimitReached: Boolean
)
