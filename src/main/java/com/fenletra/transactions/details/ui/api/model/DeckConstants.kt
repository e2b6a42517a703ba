/*
 * Deck identifier string for the transaction details deck.
 */
package com.fenletra.transactions.details.ui.api.model

const val TRANSACTION_DETAILS_DECK_ID = "TransactionDetails"
