/*
 * Lets callers name an account either by its plain number or by its hash, both read through one
 * shared value property.
 */
package com.fenletra.netbank.business.investmenttrading.dto

sealed interface AccountIdentifier {
    val value: String

    data class AccountNumber(override val value: String) : AccountIdentifier

    data class AccountNumberHash(override val value: String) : AccountIdentifier
}
