/*
 * Supplies the title, message and single button text for a delete error dialog, reading each
 * string from the context again on every property access.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.netbank.ui.base.BaseResources
import com.fenletra.qrcardless.ui.AppResources

class DeleteTransactionErrorTextProvider(
    val context: Context,
    private val isDeposit: Boolean = false
) : GenericErrorTextProvider {
    /**
     * isDeposit picks the deposit title, while false, the default, gives the withdrawal title.
     */
    override val title: String
        get() = if (isDeposit) {
            context.getString(AppResources.string.error_delete_deposit)
        } else {
            context.getString(AppResources.string.error_delete_withdrawal)
        }

    override val message: String
        get() = context.getString(AppResources.string.api_try_again_later)
    override val affirmativeActionText: String
        get() = context.getString(BaseResources.string.btn_okay)

    override val dismissiveActionText: String?
        get() = null
}
