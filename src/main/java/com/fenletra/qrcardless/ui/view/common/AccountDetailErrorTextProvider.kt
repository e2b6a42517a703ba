/*
 * Maps each third-party deposit error dialog type to the strings a generic error dialog shows. The
 * title and message come from when expressions over the three dialog types, and each is read from
 * the context again on every property access. Only the payee-found case adds a cancel label and
 * fills its message with a value from the dialog type.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.deposit.ThirdPartyDepositUiState
import com.fenletra.qrcardless.ui.contract.deposit.ThirdPartyDepositUiState.ErrorDialogType.BsbNotFoundErrorDialog
import com.fenletra.qrcardless.ui.contract.deposit.ThirdPartyDepositUiState.ErrorDialogType.GenericErrorDialog
import com.fenletra.qrcardless.ui.contract.deposit.ThirdPartyDepositUiState.ErrorDialogType.PayeeFoundDialog

/**
 * The context and dialog type are fixed at construction, so one instance always describes a single
 * dialog.
 */
class AccountDetailErrorTextProvider(
    private val context: Context,
    private val dialogType: ThirdPartyDepositUiState.ErrorDialogType,
) : GenericErrorTextProvider {

    override val title: String
        get() = when (dialogType) {
            BsbNotFoundErrorDialog -> context.getString(R.string.error_label)
            GenericErrorDialog -> context.getString(R.string.title_error_on_our_end)
            is PayeeFoundDialog -> context.getString(R.string.account_already_added)
        }

    /**
     * For PayeeFoundDialog, the is-check smart-casts dialogType, which lets its name be passed as
     * the format argument of the message string.
     */
    override val message: String
        get() = when (dialogType) {
            BsbNotFoundErrorDialog -> context.getString(R.string.bsb_not_found_error)
            GenericErrorDialog -> context.getString(R.string.api_try_again_later)
            is PayeeFoundDialog -> context.getString(
                R.string.account_already_added_message,
                dialogType.name
            )
        }

    override val affirmativeActionText: String
        get() = context.getString(BaseResources.string.btn_okay)
    /**
     * Null here means the other two types get no dismissive action text. The affirmative text is
     * the same okay label for every type.
     */
    override val dismissiveActionText: String?
        get() = if (dialogType is PayeeFoundDialog) context.getString(BaseResources.string.btn_cancel) else null
}
