/*
 * Argument keys; the view model reads the card under CARD.
 */
package com.fenletra.netbank.ui.cards.activatecard.setnumber.viewmodel

internal const val CARD = "card"

internal const val CVC = "cvc"
