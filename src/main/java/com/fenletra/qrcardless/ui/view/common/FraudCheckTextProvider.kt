/*
 * Chooses fraud-check dialog strings by FraudCheckDialogType. The title and message are resolved
 * separately, so a type can get a specific title but a shared message. Every type gets an okay
 * button and no dismissive action.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Context
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.FraudCheckDialogType

class FraudCheckTextProvider(
    val context: Context,
    private val dialogType: FraudCheckDialogType
) : GenericErrorTextProvider {
    /**
     * Deposit, withdrawal and account-ineligible types have their own titles. Any other type,
     * FailureDialog included, gets the generic error title.
     */
    override val title: String
        get() = when (dialogType) {
            FraudCheckDialogType.DepositDialog ->
                context.getString(R.string.fraud_deposit_decline_title)

            FraudCheckDialogType.WithdrawDialog ->
                context.getString(R.string.fraud_withdrawal_decline_title)

            FraudCheckDialogType.AccountIneligibleDialog ->
                context.getString(R.string.fraud_account_ineligible_title)

            else -> context.getString(R.string.title_error_on_our_end)
        }

    /**
     * Deposit and withdrawal have no branch of their own, so they share the fraud decline message
     * through else.
     */
    override val message: String
        get() = when (dialogType) {
            FraudCheckDialogType.AccountIneligibleDialog ->
                context.getString(R.string.try_different_account)

            FraudCheckDialogType.FailureDialog ->
                context.getString(R.string.api_try_again_later)

            else -> context.getString(R.string.fraud_decline_message)
        }

    override val affirmativeActionText: String
        get() = context.getString(BaseResources.string.btn_okay)

    /**
     * Always null, so GenericErrorDialog never shows a second button for these dialogs.
     */
    override val dismissiveActionText: String?
        get() = null
}
