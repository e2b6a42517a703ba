/*
 * Runs the pay-credit-card dialog through two calls that must happen in order. First,
 * getPayCreditCardDialogData loads account information and decides whether the dialog should show.
 * Then handlePayCreditCardClicked sends a tapped action to the handler. The RemainingToPay found
 * by the first call is kept in remainingToPayInfo and reused by the second, so the amounts paid
 * come from the same data used to build the buttons.
 */
package com.fenletra.netbank.dialogs.paycreditcard

import android.content.Context
import com.fenletra.managecreditcard.statements.business.api.model.CreditCardAccountInformation
import com.fenletra.managecreditcard.statements.business.api.model.RemainingToPay
import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.domain.Account
import javax.inject.Inject

class PayCreditCardDialogManager @Inject constructor(
    analytics: Analytics,
    private val statementSummaryModel: StatementSummaryModel
) {
    private val payCreditCardDialogHandler = PayCreditCardDialogHandler(analytics)

    /**
     * Set by mapToResult whenever the account info contains a RemainingToPay, even when no dialog
     * is shown; a load without one leaves the previous value in place.
     */
    private var remainingToPayInfo: RemainingToPay? = null

    /**
     * Suspends while StatementSummaryModel fetches account info by account number, then maps it to
     * a show or don't-show result.
     */
    suspend fun getPayCreditCardDialogData(
        account: Account,
        context: Context,
        dialogId: Int
    ): PayCreditCardDialogResult {
        val accountNumber = account.accountNumber

        val creditCardAccountInformation =
            statementSummaryModel.getAccountInfo(accountNumber)

        return mapToResult(
            creditCardAccountInformation,
            context,
            dialogId
        )
    }

    private fun mapToResult(
        accountInformation: CreditCardAccountInformation,
        context: Context,
        dialogId: Int
    ): PayCreditCardDialogResult {
        // With no RemainingToPay there is nothing to offer, so the method returns early without
        // touching the cached value.
        val remainingToPay = accountInformation.remainingToPay
            ?: return PayCreditCardDialogResult.DontShowDialog
        remainingToPayInfo = remainingToPay

        // Caching happens before this check, so a DontShowDialog caused by nothing owing still
        // leaves data for handlePayCreditCardClicked.
        if (!remainingToPay.hasOwingAmount) {
            return PayCreditCardDialogResult.DontShowDialog
        }

        val dialogData = PayCreditCardDialogDataFactory.newData(
            remainingToPay,
            context,
            dialogId
        )
        return PayCreditCardDialogResult.ShouldShowDialog(dialogData)
    }

    /**
     * Throws IllegalStateException until a load has cached a RemainingToPay; otherwise it passes
     * the cached value to the handler with the caller's IDs and callback.
     */
    fun handlePayCreditCardClicked(
        actionId: Int,
        omnitureAccountProductId: String,
        omniturePageName: String,
        callback: PayCreditCardDialogHandler.PayCreditCardDialogCallback
    ) {
        val remainingToPay = remainingToPayInfo
            ?: throw IllegalStateException(
                "You must call getPayCreditCardDialogData before handlePayCreditCardClicked"
            )
        payCreditCardDialogHandler.onDialogActionClicked(
            actionId,
            omnitureAccountProductId,
            omniturePageName,
            remainingToPay,
            callback
        )
    }
}
