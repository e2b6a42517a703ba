/*
 * Balance info text and description; either one may be null.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class BalanceInfoDomain(
    val text: String?,
    val description: String?
)
