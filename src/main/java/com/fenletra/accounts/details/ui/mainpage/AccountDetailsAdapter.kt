/*
 * Keeps a RecyclerView list of account-detail panels and transaction rows in a fixed vertical
 * order, and builds the matching view holder for each row type. getPositionOrder gives each panel
 * a numeric rank. showSingleItem walks listItems and replaces the first row with the same rank, or
 * inserts before the first row with a higher rank, or appends the item; it then fires the matching
 * notify call. The hide and remove methods drop the first row of one panel type, and
 * removeItemsBelowInsightsTab clears every row ranked after the insights tab. Row types travel to
 * onCreateViewHolderForSubAdapter as ItemViewType ordinals, so both methods depend on that one
 * enum.
 */
package com.fenletra.accounts.details.ui.mainpage

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.business.api.model.Statement
import com.fenletra.accounts.details.ui.api.databinding.ViewItemAccountActivityBinding
import com.fenletra.accounts.details.ui.api.exceptions.NoAccountDetailItemTypeMatchException
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.list.BaseListBehaviour
import com.fenletra.accounts.details.ui.databinding.ViewItemCreditCardAccountHeroBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemHomeLoanInfoBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemInsightsFailBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemInsightsTabBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanAccountHeroBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanProgressBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanProgressFailBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanProgressPlaceholderBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanStatementDirectDebitBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanStatementErrorStatusBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanStatementInterestOnlyBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanStatementNonDirectDebitBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanStatementOverdueBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemLoanStatementPlaceholderBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemMyPropertyBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemMyPropertyFailBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemMyPropertyPlaceholderBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemOffsetAccountsBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemOffsetAccountsPlaceholderBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemPlaceholderActivityBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemStatementBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemTransactionAccountHeroBinding
import com.fenletra.accounts.details.ui.flag.AccountDetailsComposableFixFlag
import com.fenletra.accounts.details.ui.list.AccountActivityAwardItemViewHolder
import com.fenletra.accounts.details.ui.list.AccountActivityOverdraftSummaryItemViewHolder
import com.fenletra.accounts.details.ui.list.AccountActivityScheduledPaymentsInfoItemViewHolder
import com.fenletra.accounts.details.ui.list.AccountActivitySurePayEntryItemViewHolder
import com.fenletra.accounts.details.ui.list.AccountDetailsListBehaviour
import com.fenletra.accounts.details.ui.list.ActivityPlaceholderItemHolder
import com.fenletra.accounts.details.ui.list.BusinessCashFlowItemViewHolder
import com.fenletra.accounts.details.ui.list.CreditCardAccountHeroItemViewHolder
import com.fenletra.accounts.details.ui.list.HomeLoanInfoViewHolder
import com.fenletra.accounts.details.ui.list.InsightsFailViewHolder
import com.fenletra.accounts.details.ui.list.InsightsTabViewHolder
import com.fenletra.accounts.details.ui.list.ItemViewType
import com.fenletra.accounts.details.ui.list.LoanAccountHeroItemViewHolder
import com.fenletra.accounts.details.ui.list.LoanProgressFailViewHolder
import com.fenletra.accounts.details.ui.list.LoanProgressPlaceHolderViewHolder
import com.fenletra.accounts.details.ui.list.LoanProgressViewHolder
import com.fenletra.accounts.details.ui.list.LoanStatementDirectDebitViewHolder
import com.fenletra.accounts.details.ui.list.LoanStatementErrorStatusViewHolder
import com.fenletra.accounts.details.ui.list.LoanStatementInterestOnlyViewHolder
import com.fenletra.accounts.details.ui.list.LoanStatementNonDirectDebitViewHolder
import com.fenletra.accounts.details.ui.list.LoanStatementOverdueViewHolder
import com.fenletra.accounts.details.ui.list.LoanStatementPlaceHolderViewHolder
import com.fenletra.accounts.details.ui.list.MyPropertyFailViewHolder
import com.fenletra.accounts.details.ui.list.MyPropertyPlaceHolderViewHolder
import com.fenletra.accounts.details.ui.list.MyPropertyViewHolder
import com.fenletra.accounts.details.ui.list.OffsetAccountsPlaceHolderViewHolder
import com.fenletra.accounts.details.ui.list.OffsetAccountsViewHolder
import com.fenletra.accounts.details.ui.list.StatementItemHolder
import com.fenletra.accounts.details.ui.list.TransactionAccountHeroItemViewHolder
import com.fenletra.betterbusinessloan.ui.api.accountdetails.BetterBusinessLoanHeroItemViewHolder
import com.fenletra.betterbusinessloan.ui.api.databinding.ViewItemBetterbusinessloanAccountHeroBinding
import com.fenletra.businessoverdraft.business.api.list.BusinessOverdraftListItem
import com.fenletra.businessoverdraft.ui.api.databinding.ViewItemBusinessOverdraftBinding
import com.fenletra.businessoverdraft.ui.api.view.BusinessOverdraftItemViewHolder
import com.fenletra.essentialsuper.ui.api.accountdetails.SuperAccountFailViewHolder
import com.fenletra.essentialsuper.ui.api.accountdetails.SuperAccountHeroItemViewHolder
import com.fenletra.essentialsuper.ui.api.accountdetails.SuperAccountInfoViewHolder
import com.fenletra.essentialsuper.ui.api.accountdetails.SuperAccountPlaceHolderViewHolder
import com.fenletra.essentialsuper.ui.api.databinding.ViewItemSuperAccountHeroBinding
import com.fenletra.essentialsuper.ui.api.databinding.ViewItemSuperFailBinding
import com.fenletra.essentialsuper.ui.api.databinding.ViewItemSuperInfoBinding
import com.fenletra.essentialsuper.ui.api.databinding.ViewItemSuperPlaceholderBinding
import com.fenletra.homehubinlife.ui.api.databinding.ViewItemPropertyInsightsBinding
import com.fenletra.homehubinlife.ui.api.list.PropertyInsightsViewHolder
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight
import com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.AccountActivitySpendingInsightItemViewHolder
import com.fenletra.moneymanagement.cashflow.ui.api.databinding.ViewItemAccountSpendInsightsBinding
import com.fenletra.netbank.business.essentialsuper.SuperannuationItem
import com.fenletra.personalloan.repaymenttracker.ui.api.list.LoanTrackerDefaultViewHolder
import com.fenletra.personalloan.repaymenttracker.ui.api.list.LoanTrackerFailViewHolder
import com.fenletra.personalloan.repaymenttracker.ui.api.list.LoanTrackerMissedPaymentViewHolder
import com.fenletra.personalloan.repaymenttracker.ui.api.list.LoanTrackerOverdueViewHolder
import com.fenletra.personalloan.repaymenttracker.uiApi.databinding.ViewItemLoanTrackerDefaultBinding
import com.fenletra.personalloan.repaymenttracker.uiApi.databinding.ViewItemLoanTrackerErrorBinding
import com.fenletra.personalloan.repaymenttracker.uiApi.databinding.ViewItemLoanTrackerMissedPaymentBinding
import com.fenletra.personalloan.repaymenttracker.uiApi.databinding.ViewItemLoanTrackerOverdueBinding
import com.fenletra.surepay.business.api.model.SurePayStatusDisplayed
import com.fenletra.surepay.ui.api.getSurePayInfoForTransaction
import com.fenletra.transactions.list.business.api.accountdetails.ExtraInfo
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import com.fenletra.transactions.list.ui.api.accountdetails.EmptyTransactionItemHolder
import com.fenletra.transactions.list.ui.api.accountdetails.NoMoreTransactionItemHolder
import com.fenletra.transactions.list.ui.api.databinding.ViewItemEmptyTransactionBinding
import com.fenletra.transactions.list.ui.api.databinding.ViewItemNoMoreTransactionsBinding

/**
 * A class responsible for displaying Account Activities.
 *
 * The class also holds Account Detail panels. Certain panels are displayed as tiles above transactions. Each panel
 * is responsible for managing its own state.
 *
 * Additions to the adapter are done by adding an appropriate ViewHolder view type to the adapter and making sure
 * [getItemViewTypeForSubAdapter] and [onCreateViewHolderForSubAdapter] can handle the newly added view type.
 *
 * This is an adapter with mixed view types. The adapter uses both list behaviour and account detail behaviour.
 *
 * **Important**: To add a new [AccountDetailListItem] subclass to the adapter, an order must be explicitly defined for
 * the new subclass in [getPositionOrder]. Exceptions to this rule are transaction related items, which can all share
 * the same position order.
 *
 */
internal class AccountDetailsAdapter(
    private val behaviour: BaseListBehaviour,
    private val composableFixFlag: AccountDetailsComposableFixFlag,
) : BaseTransactionAdapter(behaviour) {

    /**
     * Ranks an item for vertical placement: lower numbers sit higher in the list. The rank also
     * acts as identity in showSingleItem, so two item kinds with the same rank replace each other
     * there. An item that matches no branch throws NoAccountDetailItemTypeMatchException. Because
     * showSingleItem and removeItemsBelowInsightsTab rank every row already in listItems, a single
     * unranked row in the list makes those calls throw as well.
     */
    private fun getPositionOrder(item: AccountDetailListItem) = when {
        item is AccountDetailListItem.AccountHero -> 0
        item is AccountDetailListItem.HomeLoanInsightsTabItem -> 1
        item is AccountDetailListItem.LoanStatementItem -> 2
        item is AccountDetailListItem.StatementItem -> 3
        item is AccountDetailListItem.PropertyInsightsItem -> 4
        // Both overdraft summary kinds share rank 5, so showing either one replaces whichever of
        // the two is on screen.
        item is AccountDetailListItem.OverdraftSummary || item is BusinessOverdraftListItem -> 5
        item is SpendingInsight -> 6
        item is AccountDetailListItem.SurePayOnboarding -> 7
        item is AccountDetailListItem.Award -> 8
        item is AccountDetailListItem.ScheduledPayments -> 9
        item is SuperannuationItem -> 10
        item is AccountDetailListItem.BusinessCashFlowListItem -> 11
        // Every transaction-related row and the insights fail panel share rank 12. Without the
        // clearing done in showHomeLoanInsightsFailPanel, showSingleItem would overwrite the first
        // transaction row with the fail panel instead of adding it.
        item.isTransactionRelatedItem ||
            item is AccountDetailListItem.HomeLoanInsightsFailItem -> 12
        // Ranks 13 to 16 are higher than the transaction rank, so these panels are placed after
        // all transaction rows, not above them.
        item is AccountDetailListItem.LoanProgress -> 13
        item is AccountDetailListItem.OffsetAccounts -> 14
        item is AccountDetailListItem.MyProperty -> 15
        item is AccountDetailListItem.HomeLoanInfo -> 16
        else -> throw NoAccountDetailItemTypeMatchException()
    }

    /**
     * Places one panel row by rank, assuming listItems is already sorted by getPositionOrder,
     * which every insertion here preserves. Take row ranks [0, 3, 12]. A rank-2 LoanStatementItem
     * skips index 0 (0 < 2), meets 3 > 2 at index 1, is inserted there and notifyItemInserted(1)
     * fires. A new rank-3 StatementItem instead matches at index 1, replaces that row and fires
     * notifyItemChanged(1). A rank-16 HomeLoanInfo finds no match and is appended at index 3.
     */
    private fun showSingleItem(item: AccountDetailListItem) {
        var changedItem = false
        // Iterates with indexes so the row found can be replaced, or the item inserted, at that
        // exact position; rows with a lower rank fall through to the else branch.
        for ((i, listItem) in listItems.withIndex()) {
            when {
                // The equality test comes before the greater-than test, so an existing row of the
                // same rank is updated in place rather than duplicated. Only the first row of that
                // rank is replaced; for rank 12 that is the first transaction-related row.
                getPositionOrder(listItem) == getPositionOrder(item) -> {
                    listItems[i] = item
                    notifyItemChanged(i)
                    changedItem = true
                }
                // The first higher-ranked row marks the insertion point, which keeps the list
                // sorted by rank for later calls.
                getPositionOrder(listItem) > getPositionOrder(item) -> {
                    listItems.add(i, item)
                    notifyItemInserted(i)
                    changedItem = true
                }
                else -> {
                    // do nothing.
                }
            }

            // Stops after the first change, so at most one row is touched and the loop never
            // continues over a list that has just grown by one element.
            if (changedItem) {
                break
            }
        }

        // Reached on an empty list, or when every existing row ranks lower, so the item goes at
        // the end; listItems.size - 1 is its index after add.
        if (!changedItem) {
            listItems.add(item)
            notifyItemInserted(listItems.size - 1)
        }
    }

    /**
     * Looks up the ItemViewType of the row at position and hands RecyclerView its ordinal. The
     * cast throws ClassCastException for a row that is not an AccountDetailListItem. Reordering
     * ItemViewType constants changes the ordinals, but this method and
     * onCreateViewHolderForSubAdapter read them from the same enum, so the two stay in step.
     */
    override fun getItemViewTypeForSubAdapter(position: Int): Int =
        ItemViewType.getItemViewType(listItems[position] as AccountDetailListItem).ordinal

    /**
     * Turns a view type ordinal back into a holder by comparing it against each ItemViewType
     * ordinal in turn. Every branch inflates its binding with attachToParent false, because
     * RecyclerView attaches the item view itself. A view type with no branch throws
     * NoAccountDetailItemTypeMatchException, so each new ItemViewType constant needs a branch here
     * as well as a mapping in getPositionOrder.
     */
    override fun onCreateViewHolderForSubAdapter(
        parent: ViewGroup,
        viewType: Int
    ): AccountDetailsItemViewHolder {
        return when {
            viewType == ItemViewType.CREDIT_CARD_ACCOUNT_HERO.ordinal -> {
                val binding = ViewItemCreditCardAccountHeroBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // The as? cast yields null rather than throwing when the adapter was built with a
                // BaseListBehaviour that is not an AccountDetailsListBehaviour. Every holder given
                // behaviour this way therefore receives a nullable value.
                val cardBehaviour = behaviour as? AccountDetailsListBehaviour

                // Unlike the other holders, the credit card hero also receives the parent view
                // group and composableFixFlag.
                CreditCardAccountHeroItemViewHolder(binding, cardBehaviour, parent, composableFixFlag)
            }
            viewType == ItemViewType.TRANSACTION_ACCOUNT_HERO.ordinal -> {
                val binding = ViewItemTransactionAccountHeroBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                TransactionAccountHeroItemViewHolder(
                    binding, behaviour as? AccountDetailsListBehaviour
                )
            }
            // The statement holder gets the behaviour cast; the row it binds is the rank-3
            // StatementItem that showStatementView wraps around a Statement.
            viewType == ItemViewType.CREDIT_CARD_STATEMENT.ordinal -> {
                val binding = ViewItemStatementBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                StatementItemHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            // The empty-transaction and no-more-transactions holders come from the transactions
            // list module and are built from their binding alone, with no behaviour.
            viewType == ItemViewType.EMPTY_TRANSACTION.ordinal -> {
                val binding = ViewItemEmptyTransactionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyTransactionItemHolder(binding)
            }
            viewType == ItemViewType.NO_MORE_TRANSACTION.ordinal -> {
                val binding = ViewItemNoMoreTransactionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NoMoreTransactionItemHolder(binding)
            }
            // The award, SurePay onboarding, overdraft summary, business cash flow and scheduled
            // payments rows all inflate the same ViewItemAccountActivityBinding layout; only the
            // holder bound to it differs.
            viewType == ItemViewType.AWARD.ordinal -> {
                val binding = ViewItemAccountActivityBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AccountActivityAwardItemViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            viewType == ItemViewType.SUREPAY_ONBOARDING.ordinal -> {
                val binding = ViewItemAccountActivityBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AccountActivitySurePayEntryItemViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            // The spending insights layout and holder come from the money management cash flow
            // module, yet the holder still receives the AccountDetailsListBehaviour cast.
            viewType == ItemViewType.SPENDING_INSIGHTS.ordinal -> {
                val binding = ViewItemAccountSpendInsightsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AccountActivitySpendingInsightItemViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            viewType == ItemViewType.OVERDRAFT_SUMMARY.ordinal -> {
                val binding = ViewItemAccountActivityBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AccountActivityOverdraftSummaryItemViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            viewType == ItemViewType.BUSINESS_CASH_FLOW.ordinal -> {
                val binding = ViewItemAccountActivityBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BusinessCashFlowItemViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            viewType == ItemViewType.SCHEDULED_PAYMENTS.ordinal -> {
                val binding = ViewItemAccountActivityBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AccountActivityScheduledPaymentsInfoItemViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            // Two placeholder view types share one layout and one holder, so a placeholder row
            // looks the same whichever of the two it is.
            viewType == ItemViewType.SPENDING_INSIGHTS_PLACEHOLDER.ordinal ||
                viewType == ItemViewType.SCHEDULED_PAYMENTS_PLACEHOLDER.ordinal -> {
                val binding = ViewItemPlaceholderActivityBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ActivityPlaceholderItemHolder(binding)
            }
            // Holders built from a binding alone, like this one and the interest-only, error
            // status and placeholder loan statement holders, receive no behaviour.
            viewType == ItemViewType.LOAN_STATEMENT_DIRECT_DEBIT.ordinal -> {
                val binding = ViewItemLoanStatementDirectDebitBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoanStatementDirectDebitViewHolder(binding)
            }
            viewType == ItemViewType.LOAN_STATEMENT_NON_DIRECT_DEBIT.ordinal -> {
                val binding = ViewItemLoanStatementNonDirectDebitBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoanStatementNonDirectDebitViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            viewType == ItemViewType.LOAN_STATEMENT_INTEREST_ONLY.ordinal -> {
                val binding = ViewItemLoanStatementInterestOnlyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoanStatementInterestOnlyViewHolder(binding)
            }
            viewType == ItemViewType.LOAN_STATEMENT_OVERDUE.ordinal -> {
                val binding = ViewItemLoanStatementOverdueBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoanStatementOverdueViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            viewType == ItemViewType.LOAN_STATEMENT_ERROR_STATUS.ordinal -> {
                val binding = ViewItemLoanStatementErrorStatusBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoanStatementErrorStatusViewHolder(binding)
            }
            viewType == ItemViewType.LOAN_STATEMENT_PLACEHOLDER.ordinal -> {
                val binding = ViewItemLoanStatementPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoanStatementPlaceHolderViewHolder(binding)
            }
            viewType == ItemViewType.PROPERTY_INSIGHTS.ordinal -> {
                val binding = ViewItemPropertyInsightsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                PropertyInsightsViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            // The four loan tracker layouts and holders come from the personal loan repayment
            // tracker module; none of them is given behaviour.
            viewType == ItemViewType.LOAN_TRACKER_DEFAULT.ordinal -> {
                val binding = ViewItemLoanTrackerDefaultBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LoanTrackerDefaultViewHolder(binding)
            }
            viewType == ItemViewType.LOAN_TRACKER_MISSED_PAYMENT.ordinal -> {
                val binding = ViewItemLoanTrackerMissedPaymentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LoanTrackerMissedPaymentViewHolder(binding)
            }
            viewType == ItemViewType.LOAN_TRACKER_OVERDUE.ordinal -> {
                val binding = ViewItemLoanTrackerOverdueBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LoanTrackerOverdueViewHolder(binding)
            }
            viewType == ItemViewType.LOAN_TRACKER_ERROR.ordinal -> {
                val binding = ViewItemLoanTrackerErrorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LoanTrackerFailViewHolder(binding)
            }
            viewType == ItemViewType.LOAN_ACCOUNT_HERO.ordinal -> {
                val binding = ViewItemLoanAccountHeroBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoanAccountHeroItemViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            viewType == ItemViewType.HOME_LOAN_INSIGHTS.ordinal -> {
                val binding = ViewItemInsightsTabBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InsightsTabViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            viewType == ItemViewType.INSIGHTS_ERROR.ordinal -> {
                val binding = ViewItemInsightsFailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InsightsFailViewHolder(binding)
            }
            // When showSingleItem replaces a row and fires notifyItemChanged, RecyclerView asks
            // getItemViewTypeForSubAdapter again. A replacement item with a different view type,
            // such as a placeholder, content or error type, is then served by a different branch
            // here.
            viewType == ItemViewType.MY_PROPERTY.ordinal -> {
                val binding = ViewItemMyPropertyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MyPropertyViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            viewType == ItemViewType.MY_PROPERTY_PLACEHOLDER.ordinal -> {
                val binding = ViewItemMyPropertyPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MyPropertyPlaceHolderViewHolder(binding)
            }
            viewType == ItemViewType.MY_PROPERTY_ERROR.ordinal -> {
                val binding = ViewItemMyPropertyFailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                MyPropertyFailViewHolder(binding)
            }
            // The loan progress content, placeholder and error view types each have their own
            // layout; only the content and placeholder holders are named LoanProgress, and none of
            // the three receives behaviour.
            viewType == ItemViewType.LOAN_PROGRESS.ordinal -> {
                val binding = ViewItemLoanProgressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoanProgressViewHolder(binding)
            }
            viewType == ItemViewType.LOAN_PROGRESS_PLACEHOLDER.ordinal -> {
                val binding = ViewItemLoanProgressPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoanProgressPlaceHolderViewHolder(binding)
            }
            viewType == ItemViewType.LOAN_PROGRESS_ERROR.ordinal -> {
                val binding = ViewItemLoanProgressFailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoanProgressFailViewHolder(binding)
            }
            // Only the content holder for offset accounts gets the behaviour; its placeholder is
            // built from the binding alone.
            viewType == ItemViewType.OFFSET_ACCOUNTS.ordinal -> {
                val binding = ViewItemOffsetAccountsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OffsetAccountsViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            viewType == ItemViewType.OFFSET_ACCOUNTS_PLACEHOLDER.ordinal -> {
                val binding = ViewItemOffsetAccountsPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OffsetAccountsPlaceHolderViewHolder(binding)
            }
            viewType == ItemViewType.HOME_LOAN_INFO.ordinal -> {
                val binding = ViewItemHomeLoanInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HomeLoanInfoViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            viewType == ItemViewType.SUPERANNUATION_ACCOUNT_HERO.ordinal -> {
                val binding = ViewItemSuperAccountHeroBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SuperAccountHeroItemViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            // The info view type and its fallback render through the same layout and the same
            // holder.
            viewType == ItemViewType.SUPERANNUATION_INFO.ordinal ||
                viewType == ItemViewType.SUPERANNUATION_INFO_FALLBACK.ordinal -> {
                val binding = ViewItemSuperInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SuperAccountInfoViewHolder(binding, behaviour as? AccountDetailsListBehaviour)
            }
            viewType == ItemViewType.SUPERANNUATION_PLACEHOLDER.ordinal -> {
                val binding = ViewItemSuperPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                SuperAccountPlaceHolderViewHolder(binding)
            }
            viewType == ItemViewType.SUPERANNUATION_ERROR.ordinal -> {
                val binding = ViewItemSuperFailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                SuperAccountFailViewHolder(binding)
            }

            // This holder casts behaviour to BetterBusinessLoanHeroItemViewHolder.Behaviour
            // instead of AccountDetailsListBehaviour, so it receives null unless behaviour is also
            // of that type.
            viewType == ItemViewType.BETTER_BUSINESS_LOAN_ACCOUNT_HERO.ordinal -> {
                val binding = ViewItemBetterbusinessloanAccountHeroBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BetterBusinessLoanHeroItemViewHolder(
                    binding,
                    behaviour as? BetterBusinessLoanHeroItemViewHolder.Behaviour
                )
            }

            // Business overdraft rows are built without any behaviour.
            viewType == ItemViewType.BUSINESS_OVERDRAFT_SUMMARY.ordinal -> {
                val binding = ViewItemBusinessOverdraftBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                BusinessOverdraftItemViewHolder(binding)
            }

            else -> throw NoAccountDetailItemTypeMatchException()
        }
    }

    /**
     * Shows the multiple states of a Home Loan Offset Accounts panel by displaying a single panel.
     */
    fun showOffsetAccounts(
        offsetAccounts: AccountDetailListItem.OffsetAccounts
    ) = showSingleItem(offsetAccounts)

    /**
     * Hides an Offset Accounts panel if it is being displayed.
     */
    fun hideOffsetAccounts() {
        // -1 means not found. Only the first OffsetAccounts row is looked for, which is enough
        // while such rows enter only through showSingleItem, since that keeps one row per rank 14.
        var indexToRemove = -1
        for ((index, item) in listItems.withIndex()) {
            if (item is AccountDetailListItem.OffsetAccounts) {
                indexToRemove = index
                break
            }
        }

        // When no OffsetAccounts row exists, nothing changes and no notify call is made.
        if (indexToRemove >= 0) {
            listItems.removeAt(indexToRemove)
            notifyItemRemoved(indexToRemove)
        }
    }

    /**
     * Shows the Home Loan Information panel.
     */
    fun showHomeLoanInfo(
        homeLoanInfo: AccountDetailListItem.HomeLoanInfo
    ) = showSingleItem(homeLoanInfo)

    /**
     * Shows the multiple states of a Loan Progress panel by displaying a single panel.
     */
    fun showLoanProgress(
        loanProgress: AccountDetailListItem.LoanProgress
    ) = showSingleItem(loanProgress)

    /**
     * Shows the multiple states of a My Property panel by displaying a single panel.
     */
    fun showMyProperty(
        myPropertyItem: AccountDetailListItem.MyProperty
    ) = showSingleItem(myPropertyItem)

    /**
     * Shows the multiple states of an Property Insights panel by displaying a single panel.
     */
    fun showPropertyInsightsPanel() {
        // PropertyInsightsItem is passed as the object itself with no arguments, so repeated calls
        // replace the rank-4 row with the same object and fire notifyItemChanged each time.
        showSingleItem(AccountDetailListItem.PropertyInsightsItem)
    }

    /**
     * Shows the multiple states of a Loan Statements panel by displaying a single panel.
     */
    fun showLoanStatementPanel(
        loanStatementItem: AccountDetailListItem.LoanStatementItem
    ) = showSingleItem(loanStatementItem)

    /**
     * Hides an Loan Statement Panel if it is being displayed.
     */
    fun removeLoanStatementPanel() {
        // Looks for the first LoanStatementItem row; the rank-2 panel added by
        // showLoanStatementPanel is the one found.
        var indexToRemove = -1
        for ((index, item) in listItems.withIndex()) {
            if (item is AccountDetailListItem.LoanStatementItem) {
                indexToRemove = index
                break
            }
        }

        // With no loan statement row present the list and RecyclerView are left untouched.
        if (indexToRemove >= 0) {
            listItems.removeAt(indexToRemove)
            notifyItemRemoved(indexToRemove)
        }
    }

    /**
     * Shows the Insights Error tile.
     */
    fun showHomeLoanInsightsFailPanel(
        panel: AccountDetailListItem.HomeLoanInsightsFailItem
    ) {

        // Order matters here. Clearing every row with a rank above 1 leaves at most the hero and
        // the tab, so the rank-12 fail panel is appended after them. With ranks [0, 1, 2, 12, 12],
        // the removal leaves [0, 1], then showSingleItem finds no rank of 12 or more and appends
        // the panel at index 2.
        removeItemsBelowInsightsTab()
        showSingleItem(panel)
    }

    /**
     * Shows the Insights Tab.
     */
    fun showHomeLoanInsightsTab() {

        // Rank 1 places the tab right after the rank-0 account hero; repeated calls replace the
        // tab row in place.
        showSingleItem(AccountDetailListItem.HomeLoanInsightsTabItem)
    }

    /**
     * Removes panels that are below Insights Panel. This method is used to determine which items to remove when showing
     * an Insights Fail panel.
     */
    fun removeItemsBelowInsightsTab() {
        // Anything ranked after HomeLoanInsightsTabItem, that is with a rank above 1, counts as
        // below the tab. The predicate ranks the row on every call, so an unranked row throws.
        val isBelowInsightsTab: (AccountDetailListItem) -> Boolean = { item ->
            getPositionOrder(item) > getPositionOrder(AccountDetailListItem.HomeLoanInsightsTabItem)
        }

        // Finds the first row below the tab. Because the list is sorted by rank, all such rows
        // form one run starting here, and notifyItemRangeRemoved relies on that.
        var offsetIndex = -1
        for ((i, listItem) in listItems.withIndex()) {
            if (isBelowInsightsTab(listItem)) {
                offsetIndex = i
                break
            }
        }

        // Counts the matching rows before removing them. With ranks [0, 1, 2, 12, 12], offsetIndex
        // is 2 and size is 3. When nothing matches, offsetIndex stays -1 and size is 0.
        val size = listItems.filter(isBelowInsightsTab).size

        // removeAll with the same predicate deletes exactly the rows counted above, so the
        // notified range covers them and nothing else.
        listItems.removeAll(isBelowInsightsTab)
        notifyItemRangeRemoved(offsetIndex, size)
    }

    /**
     * Shows the multiple states of a Statements panel by displaying a single panel.
     */
    fun showStatementView(
        statement: Statement
    ) = showSingleItem(AccountDetailListItem.StatementItem(statement))

    /**
     * Updates Sure Pay statuses displayed on transactions.
     * @param surePayStatusMap Map of statuses with key being the transaction's tracking id
     */
    fun updateSurePayStatusOnTransactions(surePayStatusMap: Map<String, SurePayStatusDisplayed>) {
        // An empty map leaves every row untouched and skips the scan of listItems.
        if (surePayStatusMap.isNotEmpty()) {
            // filterIsInstance builds a new list, so replacing rows of listItems inside forEach
            // does not disturb this iteration.
            listItems
                .filterIsInstance<TransactionItem>()
                .forEach { transaction ->
                    val surePayStatus = surePayStatusMap[transaction.trackingId]
                    // A transaction whose trackingId has no entry in the map keeps its current
                    // extra info and is not rebound.
                    if (surePayStatus != null) {
                        updateTransactionItemWithExtraInfo(getSurePayInfoForTransaction(surePayStatus), transaction)
                    }
                }
        }
    }

    /**
     * When the TransactionItem's corresponding Sure Pay status is about to change, we need to update it in the list
     * and notify that the item changed.
     */
    private fun updateTransactionItemWithExtraInfo(extraInfo: ExtraInfo, transactionItem: TransactionItem) {
        // The transaction row is rebuilt with copy, with only extraInfo replaced, rather than
        // changed in place.
        val updatedTransactionItem = transactionItem.copy(extraInfo = extraInfo)
        // indexOf finds the row by equality, so transactionItem must still be in listItems;
        // updateSurePayStatusOnTransactions meets this by passing rows it has just read from the
        // list. If equal rows exist, the first one is the row replaced.
        val indexOf = listItems.indexOf(transactionItem)
        listItems[indexOf] = updatedTransactionItem
        // notifyItemChanged rebinds only this one row rather than the whole list.
        notifyItemChanged(indexOf)
    }

    /**
     * Shows the multiple states of a Sure Pay Onboarding panel by displaying a single panel.
     */
    fun showSurePayOnboarding(
        surePayTileItem: AccountDetailListItem.SurePayOnboarding
    ) = showSingleItem(surePayTileItem)

    /**
     * Shows the multiple states of a Super Annuation onboarding/panel by displaying a single panel.
     */
    fun showSuperDetails(
        item: SuperannuationItem
    ) = showSingleItem(item)

    /**
     * Shows the multiple states of an Awards panel by displaying a single panel.
     */
    fun showAward(awardListItem: AccountDetailListItem.Award) = showSingleItem(awardListItem)

    /**
     * Shows the Business Overdraft Summary panel.
     */
    fun showBusinessOverdraftItem(item: BusinessOverdraftListItem) {
        // BusinessOverdraftListItem shares rank 5 with OverdraftSummary, so it replaces an
        // OverdraftSummary row if one is shown. removeOverdraftSummaryItem only searches for
        // OverdraftSummary rows, so a row shown here stays after that call.
        showSingleItem(item)
    }

    /**
     * Shows the multiple states of an Overdraft Summary panel by displaying a single panel.
     */
    fun showOverdraftItem(item: AccountDetailListItem.OverdraftSummary) = showSingleItem(item)

    /**
     * Shows the multiple states of an Spending Insights panel by displaying a single panel.
     */
    fun showSpendingInsights(
        spendingInsightsListItem: SpendingInsight
    ) = showSingleItem(spendingInsightsListItem)

    /**
     * Shows the multiple states of an Scheduled Payments panel by displaying a single panel.
     */
    fun showScheduledPaymentsInfo(
        scheduledPaymentsInfoItem: AccountDetailListItem.ScheduledPayments
    ) = showSingleItem(scheduledPaymentsInfoItem)

    /**
     * Hides an ScheduledPayments panel if it is being displayed.
     */
    fun removeScheduledPaymentInfo() {
        // Finds the first ScheduledPayments row, the rank-9 panel added by
        // showScheduledPaymentsInfo; any scheduled payments placeholder row counts only if it is
        // itself a ScheduledPayments item.
        var indexToRemove = -1
        for ((index, item) in listItems.withIndex()) {
            if (item is AccountDetailListItem.ScheduledPayments) {
                indexToRemove = index
                break
            }
        }

        // A missing panel is not an error; the method simply returns without notifying.
        if (indexToRemove >= 0) {
            listItems.removeAt(indexToRemove)
            notifyItemRemoved(indexToRemove)
        }
    }

    /**
     * Hides an OverdraftSummary panel if it is being displayed.
     */
    fun removeOverdraftSummaryItem() {
        // Searches only for AccountDetailListItem.OverdraftSummary, so a BusinessOverdraftListItem
        // holding the same rank 5 is never removed here.
        var indexToRemove = -1
        for ((index, item) in listItems.withIndex()) {
            if (item is AccountDetailListItem.OverdraftSummary) {
                indexToRemove = index
                break
            }
        }

        // Removing one row shifts every later row up by one, which notifyItemRemoved reports to
        // RecyclerView.
        if (indexToRemove >= 0) {
            listItems.removeAt(indexToRemove)
            notifyItemRemoved(indexToRemove)
        }
    }

    /**
     * Shows the multiple states of an Account Hero panel by displaying a single panel.
     */
    fun showAccountHero(accountHeroItem: AccountDetailListItem.AccountHero) = showSingleItem(accountHeroItem)

    /**
     * Shows the multiple states of an Business Cash-Flow panel by displaying a single panel.
     */
    fun showBusinessCashFlow(
        businessCashFlowListItem: AccountDetailListItem.BusinessCashFlowListItem
    ) = showSingleItem(businessCashFlowListItem)
}
