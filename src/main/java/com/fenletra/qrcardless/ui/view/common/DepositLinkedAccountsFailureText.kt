/*
 * Supplies dialog text when linked deposit accounts cannot be offered, switching between a generic
 * on-our-end error and a no-eligible-account notice according to isApiError.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.netbank.ui.base.BaseResources
import com.fenletra.qrcardless.ui.AppResources

class DepositLinkedAccountsFailureText(
    private val context: Context,
    private val isApiError: Boolean
) : GenericErrorTextProvider {
    override val title: String
        get() = if (isApiError) {
            context.getString(AppResources.string.title_error_on_our_end)
        } else {
            context.getString(AppResources.string.no_eligible_account_for_deposit)
        }

    /**
     * An API error adds a try-again-later message, and otherwise the message is an empty string.
     */
    override val message: String
        get() = if (isApiError) context.getString(AppResources.string.api_try_again_later) else ""

    override val affirmativeActionText: String
        get() = context.getString(BaseResources.string.btn_okay)

    override val dismissiveActionText: String?
        get() = null
}
