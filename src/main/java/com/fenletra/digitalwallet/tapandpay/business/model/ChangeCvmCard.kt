/*
 * Pairs a card's new and old SIR values after a CVM change.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

data class ChangeCvmCard(
    val newSir: String,
    val oldSir: String
)
