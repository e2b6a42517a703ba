/*
 * Declares one contract that builds an Intent for recurring payments from hashed card numbers, an
 * optional account, an EntryPoint and optional cards.
 */
package com.fenletra.netbank.navigation.recurringpayments

import android.content.Intent
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.model.CardData

@Suppress("FunctionNaming")
interface RecurringPaymentsNav {
    fun createRecurringPaymentsIntent(
        hashedCardNumbers: String,
        account: Account?,
        entryPoint: EntryPoint,
        cards: List<CardData>? = null
    ): Intent
}
