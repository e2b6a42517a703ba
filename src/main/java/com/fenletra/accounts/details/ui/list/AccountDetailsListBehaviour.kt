/*
 * Gathers into one interface the `Behaviour` callbacks of the holders that the account details
 * list can show, together with `BaseListBehaviour`. Each holder takes its own nested `Behaviour`
 * type, so one object implementing this interface can be passed to every one of those
 * constructors. A holder whose `Behaviour` is not listed here cannot be handed this object as its
 * callback.
 */
package com.fenletra.accounts.details.ui.list

import com.fenletra.accounts.details.ui.api.list.BaseListBehaviour
import com.fenletra.betterbusinessloan.ui.api.accountdetails.BetterBusinessLoanHeroItemViewHolder
import com.fenletra.essentialsuper.ui.api.accountdetails.SuperAccountHeroItemViewHolder
import com.fenletra.essentialsuper.ui.api.accountdetails.SuperAccountInfoViewHolder
import com.fenletra.homehubinlife.ui.api.list.PropertyInsightsViewHolder
import com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.AccountActivitySpendingInsightItemViewHolder
import com.fenletra.transactions.list.ui.api.accountdetails.LoadMoreTransactionItemHolder
import com.fenletra.transactions.list.ui.api.accountdetails.TransactionItemViewHolder

/**
 * Callbacks with the same signature in two parents become one override in an implementation. The
 * same name and parameters with different return types would not compile.
 */
interface AccountDetailsListBehaviour :
    BaseListBehaviour,
    TransactionItemViewHolder.Behaviour,
    LoadMoreTransactionItemHolder.Behaviour,
    CreditCardAccountHeroItemViewHolder.Behaviour,
    StatementItemHolder.Behaviour,
    AccountActivitySpendingInsightItemViewHolder.Behaviour,
    AccountActivitySurePayEntryItemViewHolder.Behaviour,
    AccountActivityAwardItemViewHolder.Behaviour,
    AccountActivityScheduledPaymentsInfoItemViewHolder.Behaviour,
    TransactionAccountHeroItemViewHolder.Behaviour,
    LoanStatementOverdueViewHolder.Behaviour,
    LoanStatementNonDirectDebitViewHolder.Behaviour,
    LoanAccountHeroItemViewHolder.Behaviour,
    BusinessCashFlowItemViewHolder.Behaviour,
    BetterBusinessLoanHeroItemViewHolder.Behaviour,
    InsightsTabViewHolder.Behaviour,
    MyPropertyViewHolder.Behaviour,
    PropertyInsightsViewHolder.Behaviour,
    OffsetAccountsViewHolder.Behaviour,
    HomeLoanInfoViewHolder.Behaviour,
    SuperAccountHeroItemViewHolder.Behaviour,
    SuperAccountInfoViewHolder.Behaviour,
    AccountActivityOverdraftSummaryItemViewHolder.Behaviour
