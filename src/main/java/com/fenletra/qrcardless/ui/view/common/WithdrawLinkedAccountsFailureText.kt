/*
 * Supplies dialog text for a failed linked-account lookup, chosen by isApiError. True gives a
 * server-side error title with a try-again message, false gives a no-eligible-accounts title with
 * an empty message, and both show only an okay button.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.qrcardless.ui.R as AppResources

class WithdrawLinkedAccountsFailureText(
    private val context: Context,
    private val isApiError: Boolean
) :
    GenericErrorTextProvider {
    /**
     * Resolved from context on every access rather than stored.
     */
    override val title: String
        get() =

            if (isApiError)
                context.getString(AppResources.string.title_error_on_our_end)
            else
                context.getString(AppResources.string.no_eligible_account_for_withdrawals)

    override val message: String
        get() =
            if (isApiError)
                context.getString(AppResources.string.api_try_again_later)
            else
                ""

    override val dismissiveActionText: String?
        get() = null

    override val affirmativeActionText: String
        get() = context.getString(BaseResources.string.btn_okay)
}
