/*
 * Drives the overdue credit card summary screen: it records a page view, passes the card details
 * to the view with a flag taken from the user's accounts, and turns the two pay buttons into
 * transfer requests. onInitialised must first run with non-null details, because it is the only
 * place the stored card info is set. Until then, both click handlers find no account id and show
 * the generic error dialog. Each handler reports its interaction after acting, even when it fell
 * back to the error dialog.
 */
package com.fenletra.billsense.ui.creditcardsummary.presenter

import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.common.utils.convertIsoDateToIsoTimezoneDate
import com.fenletra.billsense.ui.creditcardsummary.view.CreditCardOverdueSummaryView
import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class CreditCardOverdueSummaryPresenter @Inject constructor(
    private val analytics: BillHubAnalytics,
    private val accountsRepository: AccountRepository,
) : BaseMvpPresenter<CreditCardOverdueSummaryView>() {

    /**
     * Written only by onInitialised with non-null details; a later call with null shows the error
     * dialog but keeps the earlier value.
     */
    private var creditCardInfo: CreditCardInfo? = null

    /**
     * Uses the first account whose hash equals the given one, and no match gives false. A null
     * hash matches only an account whose own hash is null.
     */
    private fun isNeoAccount(accountNumberHash: String?) = accountsRepository
        .getAccounts().find { it.accountNumberHash == accountNumberHash }?.isNeoAccount ?: false

    private fun shouldShowZeroCardMessage(accountNumberHash: String?) = isNeoAccount(accountNumberHash)

    private fun trackInteraction(
        interactionTag: String,
        additionalProductId: String = "",
        milestone: String = "",
    ) {
        analytics.trackInteraction(
            "bill-summary-credit-card-overdue",
            interactionTag,
            additionalProductId,
            milestone,
        )
    }

    fun onInitialised(creditCardInfo: CreditCardInfo?) {
        analytics.trackPage(
            "bill-summary-credit-card-overdue",
            mapOf(Constants.FORM_TYPE.key to "creditcard"),
        )
        if (creditCardInfo == null) {
            view.showGenericErrorAlertDialog()
        } else {
            view.showCreditCardInformation(
                info = creditCardInfo,
                showZeroCardMessage = shouldShowZeroCardMessage(creditCardInfo.accountNumberHash)
            )
            this.creditCardInfo = creditCardInfo
        }
    }

    fun onPayCreditCardClicked() {
        // The error dialog shows if the account id is missing, or if the overdue amount is missing
        // or not a number ("abc" parses to null). "120.50" becomes 120.5 and starts the transfer
        // with the converted due date.
        creditCardInfo?.accountId?.toInt()
            ?.let { accountId ->
                creditCardInfo?.overdueAmount?.amount?.toDoubleOrNull()
                    ?.let { amount ->
                        view.startTransfer(
                            accountId = accountId,
                            amount = amount,
                            defaultScheduleDate = creditCardInfo?.dueDate?.convertIsoDateToIsoTimezoneDate(),
                        )
                    }
            } ?: run {
            view.showGenericErrorAlertDialog()
        }
        trackInteraction("pay-overdue", ",;SS1032", "start-selfservice")
    }

    fun onPayOtherAmountClicked() {
        // Sends 0.0 instead of a balance, so only the account id is needed to start the transfer.
        creditCardInfo?.accountId?.toInt()
            ?.let { accountId ->
                view.startTransfer(
                    accountId = accountId,
                    amount = 0.0,
                    defaultScheduleDate = creditCardInfo?.dueDate?.convertIsoDateToIsoTimezoneDate(),
                )
            } ?: run {
            view.showGenericErrorAlertDialog()
        }
        trackInteraction("pay-other")
    }
}
