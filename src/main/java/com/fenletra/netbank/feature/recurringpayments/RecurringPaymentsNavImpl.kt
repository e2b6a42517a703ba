/*
 * Implements recurring-payments navigation by delegating intent creation to
 * RecurringPaymentsActivity. It uses the application context supplied at construction.
 */
package com.fenletra.netbank.feature.recurringpayments

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.recurringpayments.view.RecurringPaymentsActivity
import com.fenletra.netbank.model.CardData
import com.fenletra.netbank.navigation.recurringpayments.EntryPoint
import com.fenletra.netbank.navigation.recurringpayments.RecurringPaymentsNav

class RecurringPaymentsNavImpl(
    private val appContext: Context
) : RecurringPaymentsNav {

    /**
     * All arguments pass through unchanged, and account and cards may be null. The Intent is only
     * built and returned here, so the caller must start it.
     */
    override fun createRecurringPaymentsIntent(
        hashedCardNumbers: String,
        account: Account?,
        entryPoint: EntryPoint,
        cards: List<CardData>?
    ): Intent {
        return RecurringPaymentsActivity.createIntent(
            appContext,
            hashedCardNumbers,
            account,
            entryPoint,
            cards
        )
    }
}
