/*
 * Builds the intent that opens the credit card close account screen by passing the given account
 * and its linked cards straight to CreditCardCloseAccountActivity.createIntent, along with the
 * Context given at construction.
 */
package com.fenletra.netbank.feature.creditcardcloseaccount

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.model.CardData
import com.fenletra.netbank.navigation.CreditCardCloseNav
import com.fenletra.netbank.ui.creditcard.creditcardcloseaccount.CreditCardCloseAccountActivity

class CreditCardCloseNavImpl(private val appContext: Context) : CreditCardCloseNav {

    override fun createCreditCardCloseIntent(
        account: Account,
        accountLinkedCards: List<CardData>
    ): Intent {
        return CreditCardCloseAccountActivity.createIntent(appContext, account, accountLinkedCards)
    }
}
