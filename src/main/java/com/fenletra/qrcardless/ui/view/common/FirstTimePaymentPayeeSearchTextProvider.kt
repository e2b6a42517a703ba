/*
 * Supplies the dialog strings for a first-time payment prompt raised from payee search. Each
 * getter reads its string resource through the held Context on every access.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.qrcardless.ui.R

class FirstTimePaymentPayeeSearchTextProvider(val context: Context) : GenericErrorTextProvider {
    override val title: String
        get() = context.getString(R.string.payee_search_payments_first_time_payment_dialog_title)

    override val message: String
        get() = context.getString(R.string.payee_search_payments_first_time_payment_dialog_body)

    override val affirmativeActionText: String
        get() = context.getString(R.string.payee_search_payments_first_time_payment_dialog_confirm)

    /**
     * Never null here, so GenericErrorDialog always shows a cancel button for this prompt.
     */
    override val dismissiveActionText: String
        get() = context.getString(R.string.payee_search_payments_first_time_payment_dialog_cancel)
}
