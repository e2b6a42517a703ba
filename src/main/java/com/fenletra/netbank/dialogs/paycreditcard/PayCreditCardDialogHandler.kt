/*
 * Turns a tapped dialog action into an analytics event and a chosen payment amount.
 * onDialogActionClicked switches on the action ID and records the matching interaction string
 * through trackInteraction. It then hands the amount and due date, taken from the RemainingToPay,
 * to the caller's callback. In each branch, tracking runs before the callback.
 */
package com.fenletra.netbank.dialogs.paycreditcard

import com.fenletra.managecreditcard.statements.business.api.model.RemainingToPay
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import java.util.Date

/**
 * Interaction strings sent as the interaction field of the analytics event; each handled action ID
 * reports one of them.
 */
const val MYSPEND_PAY_CREDIT_CARD_INTERACTION_PAY_CREDITCARD = "pay-credit-card"
const val MYSPEND_PAY_CREDIT_CARD_INTERACTION_PAY_OVERDUE = "pay-overdue"
const val MYSPEND_PAY_CREDIT_CARD_INTERACTION_PAY_FIVE_PERCENT = "pay-five-percent"
const val MYSPEND_PAY_CREDIT_CARD_INTERACTION_PAY_MIN = "pay-min"
const val MYSPEND_PAY_CREDIT_CARD_INTERACTION_PAY_CLOSE = "pay-close"
const val MYSPEND_PAY_CREDIT_CARD_INTERACTION_PAY_OTHER = "pay-other"
const val MYSPEND_PAY_CREDIT_CARD_INTERACTION_CANCEL = "cancel"

class PayCreditCardDialogHandler(private val analytics: Analytics) {

    /**
     * Implemented by the caller to receive the chosen amount; dueDate may be null, as it is for
     * the overdue choice.
     */
    interface PayCreditCardDialogCallback {
        fun amountToPaySelected(
            amount: Double,
            dueDate: Date?
        )
    }

    /**
     * IDs with no branch here, such as the cancel ID, match nothing in the when, so neither
     * tracking nor the callback runs.
     */
    internal fun onDialogActionClicked(
        actionId: Int,
        omnitureAccountProductId: String,
        omniturePageName: String,
        remainingToPay: RemainingToPay,
        callback: PayCreditCardDialogCallback
    ) {
        when (actionId) {
            // The overdue payment passes no due date, while the other three branches pass
            // paymentDueDate.
            PAY_CREDIT_CARD_DIALOG_PAY_OVERDUE_ACTION_ID -> {
                trackInteraction(
                    omnitureAccountProductId,
                    omniturePageName,
                    MYSPEND_PAY_CREDIT_CARD_INTERACTION_PAY_OVERDUE
                )
                callback.amountToPaySelected(
                    amount = remainingToPay.pastDueReducingAmount,
                    dueDate = null
                )
            }

            // Pays totalOwingReducingAmount, the same value shown on the factory's total-owing
            // button label.
            PAY_CREDIT_CARD_DIALOG_PAY_CLOSING_ACTION_ID -> {
                trackInteraction(
                    omnitureAccountProductId,
                    omniturePageName,
                    MYSPEND_PAY_CREDIT_CARD_INTERACTION_PAY_CLOSE
                )
                callback.amountToPaySelected(
                    amount = remainingToPay.totalOwingReducingAmount,
                    dueDate = remainingToPay.paymentDueDate
                )
            }

            // Pays minimumDueReducingAmount, matching the label of the minimum button.
            PAY_CREDIT_CARD_DIALOG_PAY_MINIMUM_ACTION_ID -> {
                trackInteraction(
                    omnitureAccountProductId,
                    omniturePageName,
                    MYSPEND_PAY_CREDIT_CARD_INTERACTION_PAY_MIN
                )
                callback.amountToPaySelected(
                    amount = remainingToPay.minimumDueReducingAmount,
                    dueDate = remainingToPay.paymentDueDate
                )
            }

            // Other amount has no preset value, so 0.00 is sent along with the due date.
            PAY_CREDIT_CARD_DIALOG_PAY_OTHER_AMOUNT_ACTION_ID -> {
                trackInteraction(
                    omnitureAccountProductId,
                    omniturePageName,
                    MYSPEND_PAY_CREDIT_CARD_INTERACTION_PAY_OTHER
                )
                callback.amountToPaySelected(
                    amount = 0.00,
                    dueDate = remainingToPay.paymentDueDate
                )
            }
        }
    }

    /**
     * Builds one TrackInteractionDto from the given page name, product ID and interaction, plus
     * the fixed section "cards-accounts", and passes it to the injected Analytics.
     */
    private fun trackInteraction(
        omnitureAccountProductId: String,
        omniturePageName: String,
        interaction: String
    ) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .pageName(omniturePageName)
                .productId(omnitureAccountProductId)
                .section("cards-accounts")
                .interaction(interaction)
                .build()
        )
    }
}
