/*
 * Contract for building the Intent that opens the awards hub for a given account number.
 */
package com.fenletra.netbank.ui.creditcard.creditcardcloseaccount.navigation

import android.content.Intent

/**
 * CreditCard Outbounds
 */
interface CreditCardOutbound {
    fun createAwardsHubIntent(accountNumber: String): Intent
}
