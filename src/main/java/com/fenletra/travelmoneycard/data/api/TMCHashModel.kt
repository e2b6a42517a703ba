/*
 * Contract for deriving a hash string from a card number and expiry date.
 */
package com.fenletra.travelmoneycard.data.api

interface TMCHashModel {

    fun calculateCardHash(
        cardNumber: String,
        expiryDate: String
    ): String
}
