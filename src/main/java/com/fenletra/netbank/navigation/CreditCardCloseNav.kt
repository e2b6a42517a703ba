/*
 * Declares a factory for a card closure Intent from an account and its linked cards, and it may
 * return null.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.model.CardData

interface CreditCardCloseNav {

    fun createCreditCardCloseIntent(account: Account, accountLinkedCards: List<CardData>): Intent?
}
