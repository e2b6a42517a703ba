/*
 * Holds a payment card's name, number and available funds, each defaulting to an empty value.
 */
package com.fenletra.honeycombposables.honeycomb.tile

data class PaymentCardData(
    val paymentCardName: String = "",
    val paymentCardNumber: CharSequence = "",
    val paymentCardAvailableFunds: CharSequence = ""
)
