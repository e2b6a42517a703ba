/*
 * Either a fetched customer name or a failure whose message may be null.
 */
package com.fenletra.netbank.business.cardsettings.card.model

sealed class CardCustomerNameResult {
    data class Success(val customerName: String) : CardCustomerNameResult()
    data class Failure(val message: String? = null) : CardCustomerNameResult()
}
