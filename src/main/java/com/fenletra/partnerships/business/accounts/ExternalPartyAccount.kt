/*
 * Holds six non-null strings for one external party account, as built by
 * ExternalPartyAccountsMapper.
 */
package com.fenletra.partnerships.business.accounts

data class ExternalPartyAccount(
    val displayTitle: String,
    val displayText: String,
    val logoUrl: String,
    val accountId: String,
    val analyticsProductId: String,
    val partnerReference: String
)
