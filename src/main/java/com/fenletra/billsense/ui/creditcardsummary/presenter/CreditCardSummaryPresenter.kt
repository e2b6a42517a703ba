/*
 * Drives the credit card bill summary screen: onInitialised records a page view, stores the card
 * details and picks which paid state and overdue notice the view shows. onPayCreditCardClicked
 * works from the details it is given and chooses which set of pay options to offer. The other
 * click handlers read the stored details and start a transfer for one balance, the minimum, or an
 * open amount. Those handlers depend on onInitialised having stored non-null details; otherwise
 * they show the generic error dialog. Each handler sends its analytics interaction after acting,
 * even when it fell back to the error dialog.
 */
package com.fenletra.billsense.ui.creditcardsummary.presenter

import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.common.extensions.isMinimumAmountPaid
import com.fenletra.billsense.ui.common.extensions.isMinimumAmountPartiallyPaid
import com.fenletra.billsense.ui.common.extensions.isNothingPaid
import com.fenletra.billsense.ui.common.utils.convertIsoDateToIsoTimezoneDate
import com.fenletra.billsense.ui.common.utils.getAmount
import com.fenletra.billsense.ui.creditcardsummary.view.CreditCardSummaryView
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class CreditCardSummaryPresenter @Inject constructor(private val analytics: BillHubAnalytics) :
    BaseMvpPresenter<CreditCardSummaryView>() {

    /**
     * Written only by onInitialised with non-null details; a later call with null leaves any
     * earlier value in place.
     */
    private var creditCardInfo: CreditCardInfo? = null

    private fun showCreditCardInformation(creditCardInfo: CreditCardInfo) {
        // A missing overdue amount counts as 0.0, so the notice appears only for a positive
        // overdue amount, in addition to whichever paid state follows.
        if ((creditCardInfo.overdueAmount?.getAmount() ?: 0.0) > 0.0) {
            view.showOverdueInformation()
        }
        when {
            creditCardInfo.isNothingPaid() -> {
                view.showCreditCardNothingPaid(creditCardInfo)
            }

            creditCardInfo.isMinimumAmountPartiallyPaid() -> {
                view.showCreditCardMinimumPartiallyPaid(creditCardInfo)
            }

            creditCardInfo.isMinimumAmountPaid() -> {
                view.showCreditCardMinimumPaid(creditCardInfo)
            }

            else -> {
                view.showCreditCardNothingPaid(creditCardInfo)
            }
        }
    }

    private fun showPayCreditCardActions(
        minimumAmount: CurrencyAmount,
        totalRemainingToPay: CurrencyAmount,
        isPartialAmount: Boolean,
        overdueAmount: CurrencyAmount? = null,
    ) {
        // The remaining total is what the view receives as the closing balance.
        view.showPayCreditCardNewActions(
            minimumAmount = minimumAmount,
            closingBalance = totalRemainingToPay,
            isPartialAmount = isPartialAmount,
            overdueAmount = overdueAmount,
        )
    }

    private fun trackInteraction(
        interactionTag: String,
        additionalProductId: String = "",
        milestone: String = "",
    ) {
        analytics.trackInteraction(
            "bill-summary-credit-card",
            interactionTag,
            additionalProductId,
            milestone,
        )
    }

    fun onInitialised(creditCardInfo: CreditCardInfo?) {
        analytics.trackPage(
            "bill-summary-credit-card",
            mapOf(Constants.FORM_TYPE.key to "creditcard"),
        )
        if (creditCardInfo == null) {
            view.showGenericErrorAlertDialog()
        } else {
            showCreditCardInformation(creditCardInfo)
            this.creditCardInfo = creditCardInfo
        }
    }

    fun onPayClosingBalanceClicked() {
        // Does the same transfer as onPayTotalOwingClicked and sends the same analytics tag: it
        // pays the remaining total parsed from text. The error dialog shows if the id or a
        // parsable amount is missing.
        creditCardInfo?.accountId?.toInt()
            ?.let { accountId ->
                creditCardInfo?.totalRemainingToPay?.amount?.toDoubleOrNull()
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
        trackInteraction("pay-total-owing", "", "")
    }

    fun onPayCreditCardClicked(info: CreditCardInfo) {
        // All three amounts must be present, otherwise the error dialog shows. The checks run in
        // order. Any positive overdue amount offers the full minimum with the overdue amount, even
        // when the minimum is already paid. A remaining minimum of 0.0 offers only the closing
        // balance. A remaining minimum below the minimum due, such as 20 of 50, offers 20 as a
        // partial amount. Otherwise, for example 50 of 50, the full minimum due is offered.
        info.minimumAmountDue?.let { minimumAmountDue ->
            info.minimumRemainingToPay?.let { minimumRemainingToPay ->
                info.totalRemainingToPay?.let { totalRemainingToPay ->
                    if ((info.overdueAmount?.getAmount() ?: 0.0) > 0.0) {
                        showPayCreditCardActions(
                            minimumAmountDue,
                            totalRemainingToPay,
                            false,
                            info.overdueAmount
                        )
                    } else if (minimumRemainingToPay.getAmount() == 0.0) {
                        view.showPayCreditCardMinimumPaidActions(
                            closingBalance = totalRemainingToPay,
                        )
                    } else if (minimumRemainingToPay.getAmount() < minimumAmountDue.getAmount()) {
                        showPayCreditCardActions(
                            minimumRemainingToPay,
                            totalRemainingToPay,
                            true
                        )
                    } else {
                        showPayCreditCardActions(
                            minimumAmountDue,
                            totalRemainingToPay,
                            false
                        )
                    }
                }
            }
        } ?: run {
            view.showGenericErrorAlertDialog()
        }
        // Called on analytics directly with the same screen name, and sent whether or not options
        // were shown.
        analytics.trackInteraction(
            "bill-summary-credit-card",
            "pay-this-bill",
            ",;SS1032",
            "start-selfservice"
        )
    }

    fun onPayMinimumAmountClicked() {
        // Prefers the remaining minimum and falls back to the minimum due when the remaining one
        // is missing or not a number. With the remaining minimum null and the minimum due "50", it
        // sends 50.0.
        creditCardInfo?.accountId?.toInt()
            ?.let { accountId ->
                (creditCardInfo?.minimumRemainingToPay?.amount?.toDoubleOrNull()
                    ?: creditCardInfo?.minimumAmountDue?.amount?.toDoubleOrNull())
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
        trackInteraction("pay-min", "", "")
    }

    fun onPayOtherAmountClicked() {
        // Sends 0.0, so only the account id is needed to start the transfer.
        creditCardInfo?.accountId?.toInt()
            ?.let { accountId ->
                view.startTransfer(
                    accountId = accountId,
                    amount = 0.0,
                    defaultScheduleDate = creditCardInfo?.dueDate?.convertIsoDateToIsoTimezoneDate()
                )
            } ?: run {
            view.showGenericErrorAlertDialog()
        }
        trackInteraction("pay-other", "", "")
    }

    fun onPayOverdueAmountClicked() {
        // Sends the overdue amount; a missing or unparsable overdue amount shows the error dialog,
        // just like a missing account id.
        creditCardInfo?.accountId?.toInt()
            ?.let { accountId ->
                creditCardInfo?.overdueAmount?.amount?.toDoubleOrNull()?.let { amount ->
                    view.startTransfer(
                        accountId = accountId,
                        amount = amount,
                        defaultScheduleDate = creditCardInfo?.dueDate?.convertIsoDateToIsoTimezoneDate()
                    )
                }
            } ?: run {
            view.showGenericErrorAlertDialog()
        }
        trackInteraction("pay-overdue", "", "")
    }

    fun onPayTotalOwingClicked() {
        // The schedule date is the converted due date, or null when the card has no due date.
        creditCardInfo?.accountId?.toInt()
            ?.let { accountId ->
                creditCardInfo?.totalRemainingToPay?.amount?.toDoubleOrNull()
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
        trackInteraction("pay-total-owing", "", "")
    }
}
