/*
 * Classifies a Card by type and sequence number: 1 marks a primary credit holder and 2 a secondary
 * one.
 */
package com.fenletra.netbank.domain

fun Card.isSingleCardHolder(): Boolean {
    return isKeyCard() || isDebitCard || sequenceNumber == 0 || (isPrimaryCreditCardHolder() && !hasAdditionalHolder())
}

/**
 * Returns null, not false, for any card that is not a credit card.
 */
fun Card.isCreditCardWithAdditionalHolders(): Boolean? {
    return if (isCreditCard) hasAdditionalHolder() else null
}

fun Card.isPrimaryCreditCardHolder(): Boolean {
    return isCreditCard && sequenceNumber == 1
}

fun Card.isSecondaryCreditCardHolder(): Boolean = isCreditCard && sequenceNumber == 2

fun Card.isKeyCard() = type.equals("KeyCard", ignoreCase = true)
