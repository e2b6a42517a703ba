/*
 * Supplies eligibility-check dialog text chosen by dialogType, with a shared okay button and no
 * dismissive button.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.netbank.ui.base.BaseResources
import com.fenletra.qrcardless.ui.AppResources
import com.fenletra.qrcardless.ui.contract.common.EligibilityCheckDialogType

class EligibilityCheckTextProvider(
    val context: Context,
    private val dialogType: EligibilityCheckDialogType
) : GenericErrorTextProvider {
    /**
     * TransactionsDialog gets the access-restricted title, and every other type, FailureDialog
     * included, gets the on-our-end title.
     */
    override val title: String
        get() = if (dialogType == EligibilityCheckDialogType.TransactionsDialog) {
            context.getString(AppResources.string.eligibility_access_resctricted)
        } else {
            context.getString(AppResources.string.title_error_on_our_end)
        }

    /**
     * Only FailureDialog gets the try-again message, so any other type that is not
     * TransactionsDialog shows the on-our-end title with an empty message.
     */
    override val message: String
        get() = if (dialogType == EligibilityCheckDialogType.FailureDialog) {
            context.getString(AppResources.string.api_try_again_later)
        } else {
            ""
        }
    override val affirmativeActionText: String
        get() = context.getString(BaseResources.string.btn_okay)
    override val dismissiveActionText: String?
        get() = null
}
