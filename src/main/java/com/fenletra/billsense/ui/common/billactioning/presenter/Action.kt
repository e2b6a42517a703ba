/*
 * Lists the actions that bill action sheets and dialogs can raise, and groups them into families
 * so that a caller can route an action to the handler for its family. Each check in the companion
 * object tests whether its argument is a member of a fixed array that is rebuilt on every call. Ok
 * and Cancel make up the generic family.
 */
package com.fenletra.billsense.ui.common.billactioning.presenter

/**
 * There are forty-two constants, and each one appears in exactly one of the family arrays below. A
 * routing chain built on these checks therefore never sees two families claim the same action.
 */
enum class Action {
    Ok,
    Cancel,
    AddBills,
    ConfirmDismissAddBills,
    SeePredictedBills,
    SeeNotificationSettings,
    PayBill,
    PayBillNow,
    MarkAlreadyPaid,
    SeeBillSummary,
    ConfirmAlreadyPaid,
    ViewBill,
    SeePastBills,
    SeePastBPayBills,
    PaidElsewhere,
    ConfirmPaidElsewhere,
    EditTransaction,
    SuspendTransaction,
    DeleteTransaction,
    SuspendNextTransaction,
    SuspendNumberOfTransactions,
    SuspendTransactionsUntilDate,
    ConfirmDeleteTransaction,
    DismissReminder,
    DismissThisReminder,
    DismissAllReminders,
    ConfirmDismissThisReminder,
    ConfirmDismissAllReminders,
    SeePredictionDetails,
    MakeAPayment,
    SeePaymentMandates,
    PayCreditCard,
    PayMinimumAmount,
    PayClosingBalance,
    PayOtherAmount,
    PayOverdueAmount,
    PayTotalOwing,
    ViewStatementSummary,
    PayHomeLoan,
    RepaymentSummary,
    RepaymentSummaryDeferralInfo,
    PayPersonalLoanAction;

    companion object {
        /**
         * SeeBillSummary counts as a BPay view action here, even when BillHubOnClickManager offers
         * it for a SCHEDULED_BPAY_PAYMENT bill. Callers that route by family send it to the BPay
         * view handler in both cases.
         */
        fun isBPayViewAction(actionId: Action): Boolean {
            return actionId in arrayOf(
                PayBill,
                PayBillNow,
                MarkAlreadyPaid,
                SeeBillSummary,
                ConfirmAlreadyPaid,
                ViewBill,
                SeePastBills,
                SeePastBPayBills,
                PaidElsewhere,
                ConfirmPaidElsewhere
            )
        }

        /**
         * This family holds the edit, suspend and delete steps of a scheduled payment, including
         * the confirm step and the three ways of choosing a suspension.
         */
        fun isScheduledPaymentAction(actionId: Action): Boolean {
            return actionId in arrayOf(
                EditTransaction,
                SuspendTransaction,
                DeleteTransaction,
                SuspendNextTransaction,
                SuspendNumberOfTransactions,
                SuspendTransactionsUntilDate,
                ConfirmDeleteTransaction,
            )
        }

        /**
         * MakeAPayment belongs to this family and not to the BPay view family, because it is
         * offered only on the first instance of a predicted bill.
         */
        fun isPredictedBillsAction(actionId: Action): Boolean {
            return actionId in arrayOf(
                DismissReminder,
                DismissThisReminder,
                DismissAllReminders,
                ConfirmDismissThisReminder,
                ConfirmDismissAllReminders,
                SeePredictionDetails,
                MakeAPayment
            )
        }

        /**
         * This family has one member, so only SeePaymentMandates returns true.
         */
        fun isPaymentMandatesAction(actionId: Action): Boolean {
            return actionId in arrayOf(SeePaymentMandates)
        }

        fun isCreditCardsAction(actionId: Action): Boolean {
            return actionId in arrayOf(
                PayCreditCard,
                PayMinimumAmount,
                PayClosingBalance,
                PayOtherAmount,
                PayOverdueAmount,
                PayTotalOwing,
                ViewStatementSummary
            )
        }

        /**
         * RepaymentSummaryDeferralInfo sits in the loan family alongside the plain
         * RepaymentSummary it replaces for potentially deferred loans.
         */
        fun isLoanAction(actionId: Action): Boolean {
            return actionId in arrayOf(
                PayHomeLoan,
                RepaymentSummary,
                PayPersonalLoanAction,
                RepaymentSummaryDeferralInfo,
            )
        }

        fun isSettingsAction(actionId: Action): Boolean {
            return actionId in arrayOf(
                AddBills,
                ConfirmDismissAddBills,
                SeePredictedBills,
                SeeNotificationSettings,
            )
        }

        fun isGenericAction(actionId: Action): Boolean {
            return actionId in arrayOf(
                Ok,
                Cancel
            )
        }
    }
}
