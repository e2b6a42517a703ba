/*
 * Maps each account detail list item to the view type used to show it. getItemViewType tests the
 * item against concrete item classes, some from other feature modules, and returns the constant of
 * the first matching branch. Placeholder variants are split by an isPlaceholder flag, and some
 * tracker classes share one constant. An item that matches no branch raises
 * NoAccountDetailItemTypeMatchException, so a new item class needs both a constant here and a
 * branch in getItemViewType.
 */
package com.fenletra.accounts.details.ui.list

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.exceptions.NoAccountDetailItemTypeMatchException
import com.fenletra.betterbusinessloan.business.api.list.BetterBusinessLoanItem
import com.fenletra.businessoverdraft.business.api.list.BusinessOverdraftListItem
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight
import com.fenletra.netbank.business.essentialsuper.EssentialSuperItem
import com.fenletra.netbank.business.essentialsuper.SuperannuationItem
import com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail.DirectDebitMissedTrackerItem
import com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail.DirectDebitTrackerItem
import com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail.ErrorStatusTrackerItem
import com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail.ManualRepaymentMissedTrackerItem
import com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail.ManualRepaymentTrackerItem
import com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail.OverdueTrackerItem
import com.fenletra.transactions.list.business.api.accountdetails.EmptyTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.NoMoreTransactionItem

/**
 * Declaration order sets each constant's ordinal, so reordering changes the ordinal of every
 * constant after the move.
 */
enum class ItemViewType {
    LOAN_ACCOUNT_HERO,
    TRANSACTION_ACCOUNT_HERO,
    CREDIT_CARD_ACCOUNT_HERO,
    SUPERANNUATION_ACCOUNT_HERO,
    BETTER_BUSINESS_LOAN_ACCOUNT_HERO,
    /**
     * Returned for HomeLoanInsightsTabItem.
     */
    HOME_LOAN_INSIGHTS,
    LOAN_STATEMENT_PLACEHOLDER,
    LOAN_STATEMENT_NON_DIRECT_DEBIT,
    LOAN_STATEMENT_DIRECT_DEBIT,
    LOAN_STATEMENT_INTEREST_ONLY,
    LOAN_STATEMENT_OVERDUE,
    LOAN_STATEMENT_ERROR_STATUS,
    /**
     * Two constants share this line; PROPERTY_INSIGHTS is returned for PropertyInsightsItem.
     */
    CREDIT_CARD_STATEMENT, PROPERTY_INSIGHTS,
    /**
     * Shared by DirectDebitTrackerItem and ManualRepaymentTrackerItem, so both use the same row.
     */
    LOAN_TRACKER_DEFAULT,
    /**
     * Shared by the direct debit and manual repayment missed-payment tracker items.
     */
    LOAN_TRACKER_MISSED_PAYMENT,
    LOAN_TRACKER_OVERDUE,
    LOAN_TRACKER_ERROR,
    /**
     * Chosen for a SpendingInsight whose isPlaceholder is true.
     */
    SPENDING_INSIGHTS_PLACEHOLDER,
    SPENDING_INSIGHTS,
    OVERDRAFT_SUMMARY,
    BUSINESS_OVERDRAFT_SUMMARY,
    BUSINESS_CASH_FLOW,
    AWARD,
    SUREPAY_ONBOARDING,
    SCHEDULED_PAYMENTS,
    /**
     * Chosen for a ScheduledPayments item whose isPlaceholder is true.
     */
    SCHEDULED_PAYMENTS_PLACEHOLDER,
    EMPTY_TRANSACTION,
    NO_MORE_TRANSACTION,
    DATE,
    TRANSACTION,
    LOAD_MORE_TRANSACTION,
    LOAD_MORE_TRANSACTION_FAILURE,
    TRANSACTION_PLACEHOLDER,
    SEARCH_NO_FOUND_TRANSACTION,
    SEARCH_NO_MORE_TRANSACTION,
    /**
     * Returned for HomeLoanInsightsFailItem.
     */
    INSIGHTS_ERROR,
    MY_PROPERTY,
    MY_PROPERTY_PLACEHOLDER,
    MY_PROPERTY_ERROR,
    LOAN_PROGRESS,
    LOAN_PROGRESS_PLACEHOLDER,
    LOAN_PROGRESS_ERROR,
    OFFSET_ACCOUNTS,
    OFFSET_ACCOUNTS_PLACEHOLDER,
    /**
     * Returned for every HomeLoanInfo, variable or fixed.
     */
    HOME_LOAN_INFO,
    SUPERANNUATION_INFO,
    /**
     * Returned for SuperannuationItem.SuperFallbackDetailItem.
     */
    SUPERANNUATION_INFO_FALLBACK,
    SUPERANNUATION_PLACEHOLDER,
    SUPERANNUATION_ERROR;

    companion object {
        /**
         * Branches are tried top to bottom and the first match wins, so a class that satisfies two
         * branches maps to the earlier one. Placeholder cases are decided inside a branch rather
         * than by class: a SpendingInsight with isPlaceholder true gives
         * SPENDING_INSIGHTS_PLACEHOLDER and with false gives SPENDING_INSIGHTS, and
         * ScheduledPayments splits the same way. Comma-joined branches map several classes to one
         * constant. The else branch throws for any item not listed, including other
         * AccountDetailListItem subtypes, so callers get an exception rather than a default type.
         */
        fun getItemViewType(item: AccountDetailListItem): ItemViewType =
            when (item) {
                is AccountDetailListItem.AccountHero.TransItem -> TRANSACTION_ACCOUNT_HERO
                is AccountDetailListItem.AccountHero.CreditCardItem -> CREDIT_CARD_ACCOUNT_HERO
                is AccountDetailListItem.AccountHero.LoanItem -> LOAN_ACCOUNT_HERO
                is BetterBusinessLoanItem -> BETTER_BUSINESS_LOAN_ACCOUNT_HERO
                is BusinessOverdraftListItem -> BUSINESS_OVERDRAFT_SUMMARY
                is EssentialSuperItem -> SUPERANNUATION_ACCOUNT_HERO
                is AccountDetailListItem.HomeLoanInsightsTabItem -> HOME_LOAN_INSIGHTS
                is EmptyTransactionItem -> EMPTY_TRANSACTION
                is NoMoreTransactionItem -> NO_MORE_TRANSACTION
                is SpendingInsight ->
                    if (item.isPlaceholder) SPENDING_INSIGHTS_PLACEHOLDER else SPENDING_INSIGHTS
                is AccountDetailListItem.ScheduledPayments ->
                    if (item.isPlaceholder) SCHEDULED_PAYMENTS_PLACEHOLDER else SCHEDULED_PAYMENTS
                is AccountDetailListItem.OverdraftSummary -> OVERDRAFT_SUMMARY
                is AccountDetailListItem.Award -> AWARD
                is AccountDetailListItem.SurePayOnboarding -> SUREPAY_ONBOARDING
                is AccountDetailListItem.BusinessCashFlowListItem -> BUSINESS_CASH_FLOW
                is AccountDetailListItem.StatementItem -> CREDIT_CARD_STATEMENT
                is AccountDetailListItem.LoanStatementItem.PlaceHolderItem -> LOAN_STATEMENT_PLACEHOLDER
                is AccountDetailListItem.LoanStatementItem.NonDirectDebitItem -> LOAN_STATEMENT_NON_DIRECT_DEBIT
                is AccountDetailListItem.LoanStatementItem.DirectDebitItem -> LOAN_STATEMENT_DIRECT_DEBIT
                is AccountDetailListItem.LoanStatementItem.InterestOnlyItem -> LOAN_STATEMENT_INTEREST_ONLY
                is AccountDetailListItem.LoanStatementItem.OverdueItem -> LOAN_STATEMENT_OVERDUE
                is AccountDetailListItem.LoanStatementItem.ErrorStatusItem -> LOAN_STATEMENT_ERROR_STATUS
                is AccountDetailListItem.PropertyInsightsItem -> PROPERTY_INSIGHTS
                is DirectDebitTrackerItem,
                is ManualRepaymentTrackerItem -> LOAN_TRACKER_DEFAULT
                is DirectDebitMissedTrackerItem,
                is ManualRepaymentMissedTrackerItem -> LOAN_TRACKER_MISSED_PAYMENT
                is OverdueTrackerItem -> LOAN_TRACKER_OVERDUE
                is ErrorStatusTrackerItem -> LOAN_TRACKER_ERROR
                is AccountDetailListItem.MyProperty.PropertyItem -> MY_PROPERTY
                is AccountDetailListItem.MyProperty.PlaceholderItem -> MY_PROPERTY_PLACEHOLDER
                is AccountDetailListItem.MyProperty.FailItem -> MY_PROPERTY_ERROR
                is AccountDetailListItem.LoanProgress.LoanProgressItem -> LOAN_PROGRESS
                is AccountDetailListItem.LoanProgress.PlaceholderItem -> LOAN_PROGRESS_PLACEHOLDER
                is AccountDetailListItem.LoanProgress.FailItem -> LOAN_PROGRESS_ERROR
                is AccountDetailListItem.OffsetAccounts.OffsetAccountsItem -> OFFSET_ACCOUNTS
                is AccountDetailListItem.OffsetAccounts.PlaceholderItem -> OFFSET_ACCOUNTS_PLACEHOLDER
                is AccountDetailListItem.HomeLoanInfo -> HOME_LOAN_INFO
                is AccountDetailListItem.HomeLoanInsightsFailItem -> INSIGHTS_ERROR
                is SuperannuationItem.SuperDetailItem -> SUPERANNUATION_INFO
                is SuperannuationItem.SuperFallbackDetailItem -> SUPERANNUATION_INFO_FALLBACK
                is SuperannuationItem.PlaceholderItem -> SUPERANNUATION_PLACEHOLDER
                is SuperannuationItem.FailItem -> SUPERANNUATION_ERROR
                else -> throw NoAccountDetailItemTypeMatchException()
            }
    }
}
