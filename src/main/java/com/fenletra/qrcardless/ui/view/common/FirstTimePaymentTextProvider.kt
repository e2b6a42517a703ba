/*
 * Chooses dialog strings by FirstTimePaymentDialogType. PayeeSearchDialog gets the first-time
 * payment title, body, confirm and cancel texts. Every other type falls back to a generic error
 * title, a try-again message and an okay button. Strings are read from resources on each property
 * access.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.FirstTimePaymentDialogType

class FirstTimePaymentTextProvider(
    val context: Context,
    private val dialogType: FirstTimePaymentDialogType
) : GenericErrorTextProvider {
    override val title: String
        get() = when (dialogType) {
            // Only this type gets the first-time payment wording; any other value takes the else
            // branch.
            FirstTimePaymentDialogType.PayeeSearchDialog ->
                context.getString(R.string.payments_first_time_payment_dialog_title)

            else -> context.getString(R.string.title_error_on_our_end)
        }

    override val message: String
        get() = when (dialogType) {
            FirstTimePaymentDialogType.PayeeSearchDialog ->
                context.getString(R.string.payments_first_time_payment_dialog_body)

            else -> context.getString(R.string.api_try_again_later)
        }

    override val affirmativeActionText: String
        get() = when (dialogType) {
            FirstTimePaymentDialogType.PayeeSearchDialog ->
                context.getString(R.string.payments_first_time_payment_dialog_confirm)

            else -> context.getString(BaseResources.string.btn_okay)
        }

    /**
     * Null for every type except PayeeSearchDialog, so GenericErrorDialog then shows only the okay
     * button.
     */
    override val dismissiveActionText: String?
        get() = when (dialogType) {
            FirstTimePaymentDialogType.PayeeSearchDialog ->
                context.getString(R.string.payments_first_time_payment_dialog_cancel)

            else -> null
        }
}
