/*
 * Checks entered digits against the card's last four unformatted digits, where a null card never
 * matches, and requires a CVC of exactly three characters.
 */
package com.fenletra.netbank.ui.cards.activatecard.setnumber.rules

import com.fenletra.extension.last4Digits
import com.fenletra.netbank.domain.Card

private const val CVC_LENGTH = 3

class SetNumberRules {

    fun isValidCardNumber(number: String, card: Card?): Boolean {
        return number == card?.unformattedNumber?.last4Digits()
    }

    fun isValidCvcLength(number: String) = number.length == CVC_LENGTH
}
