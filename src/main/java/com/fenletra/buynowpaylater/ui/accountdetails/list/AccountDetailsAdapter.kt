/*
 * Drives the account details RecyclerView from one working list, listItems, which holds header
 * rows (hero, next payment, tabs), an optional spending insight and the rows of the transactions,
 * repayments or purchases section. Each show or update method edits listItems in place and ends
 * with submitList, which hands a copy to ListAdapter so AccountDetailsModelDiffer can diff it
 * against the list on screen. getItemViewType turns every model into an integer view type, and
 * onCreateViewHolder turns that integer back into a holder inflated from its view binding, so the
 * two mappings must stay paired. The single AccountDetailsListBehaviour goes to the holders that
 * report user actions.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.AccountHeroItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.EmptyPurchaseErrorStateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.EmptyPurchaseStateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.EmptyTransactionItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.ErrorItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.InstalmentItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.LegacyTabItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.LoadMorePurchasesItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.LoadMoreTransactionItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.NextPaymentItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.NoMorePurchasesItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.NoMoreTransactionItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.PurchaseDateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.PurchaseLoadErrorItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.PurchasesItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.PurchasesPlaceholderItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.RepaymentsDateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.RepaymentsEmptyStateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.RepaymentsEmptyStateItemUplift
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.RepaymentsLoadMoreItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.RepaymentsNoMorePagesItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.RepaymentsPlaceholderItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.SpendingInsight
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.TransactionItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.TransactionsDateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.TransactionsPlaceholderItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.UpliftTabItem
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.DateItemViewHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.EmptyTransactionItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.ErrorItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.HeroItemItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.InstalmentItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.LoadMoreRepaymentsItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.LoadMoreTransactionItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.NextPaymentItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.NoMoreTransactionItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.PlaceholderRepaymentsItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.PlaceholderTransactionItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.RepaymentsDateItemItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.RepaymentsEmptyStateItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.RepaymentsEmptyStateUpliftItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.RepaymentsNoMorePagesItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.SpendingInsightsItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.TabItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.TransactionItemItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.UpliftTabItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.purchases.EmptyStatePurchasesErrorItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.purchases.EmptyStatePurchasesItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.purchases.LoadMorePurchasesErrorItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.purchases.LoadMorePurchasesItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.purchases.NoMorePurchasesItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.purchases.PlaceholderPurchaseItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.purchases.PurchaseDateItemHolder
import com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.purchases.PurchaseItemHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemAccountHeroBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemDateBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemEmptyTransactionBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemErrorBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemInstalmentBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemLoadMoreBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemLoadMorePurchasesBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemLoadMorePurchasesErrorBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemNextPaymentBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemNoMorePurchaseBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemNoMoreRepaymentsBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemNoMoreTransactionsBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemPlaceholderPurchaseBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemPlaceholderRepaymentsBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemPlaceholderTransactionBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemPurchaseBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemPurchaseDateBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemPurchasesEmptyStateBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemPurchasesErrorStateBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemRepaymentsEmptyStateBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemRepaymentsEmptyStateUpliftBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemSpendingInsightsBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemTabBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemTabUpliftBinding
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemTransactionBinding
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.transactions.ui.api.model.UpdateTransactionCategoryModel
import kotlin.NoWhenBranchMatchedException

/**
 * View type numbers: each value equals the literal that getSubTypeForAccountDetailListItem returns
 * and onCreateViewHolder matches for the same row kind. Both of those functions use the literals
 * directly, so changing a number means editing both of them.
 */
internal const val DATE_ITEM_TYPE = 0

internal const val TRANSACTION_ITEM_TYPE = 1

internal const val EMPTY_TRANSACTION_ITEM_TYPE = 2

internal const val NO_MORE_TRANSACTION_ITEM_TYPE = 3

internal const val LOAD_MORE_TRANSACTION_ITEM_TYPE = 4

internal const val TAB_ITEM_TYPE = 5

internal const val REPAYMENTS_DATE_ITEM_TYPE = 6

internal const val REPAYMENTS_INSTALMENT_ITEM_TYPE = 7

internal const val EMPTY_REPAYMENT_ITEM_TYPE = 8

internal const val ERROR_ITEM_TYPE = 9

internal const val REPAYMENTS_LOAD_MORE_ITEM_TYPE = 10

internal const val REPAYMENTS_NO_MORE_PAGES_ITEM_TYPE = 11

internal const val PLACEHOLDER_TRANSACTION_ITEM_TYPE = 12

internal const val PLACEHOLDER_REPAYMENTS_ITEM_TYPE = 13

internal const val NEXT_PAYMENT_ITEM_TYPE = 14

internal const val HERO_ITEM_TYPE = 15

internal const val SPENDING_INSIGHTS_ITEM_TYPE = 16

internal const val UPLIFT_TAB_ITEM_TYPE = 17

internal const val UPLIFT_EMPTY_REPAYMENT_ITEM_TYPE = 18

internal const val PURCHASE_DATE_ITEM_TYPE = 19

internal const val PURCHASE_ITEM_TYPE = 20

internal const val PURCHASES_NO_MORE_ITEM_TYPE = 21

internal const val PURCHASES_LOAD_MORE_ITEM_TYPE = 22

internal const val PURCHASES_EMPTY_STATE_TYPE = 23

internal const val PURCHASES_LOAD_MORE_ERROR_TYPE = 24

internal const val PURCHASES_EMPTY_ERROR_STATE_TYPE = 25

internal const val PURCHASES_PLACEHOLDER_TYPE = 26

/**
 * Same text as the message of NoAccountDetailItemTypeMatchException.
 */
internal const val NO_VIEW_HOLDER_DEFINED = "No ViewHolder defined for item type"

/**
 * The one behaviour object is handed to ten of the holders this adapter creates: transactions,
 * instalments, both tab styles, next payment, spending insights, purchases and the three load-more
 * rows. The other holders get only their binding.
 */
internal class AccountDetailsAdapter(private val behaviour: AccountDetailsListBehaviour) :
    ListAdapter<BaseAccountDetailsModel, BaseAccountDetailsViewHolder<BaseAccountDetailsModel>>(
        AccountDetailsModelDiffer()
    ) {

    /**
     * Working copy of the rows that every show method and updateTransactionItem change. It can run
     * ahead of currentList, which the differ updates only after a submitted diff has been applied.
     * Because it is a public var, code outside the adapter can also change or replace it, and such
     * changes reach the screen only with the next submitList.
     */
    var listItems: MutableList<BaseAccountDetailsModel> = mutableListOf()

    /**
     * getItem reads currentList, the last list the differ applied, so position refers to that list
     * and not to listItems.
     */
    override fun onBindViewHolder(holder: BaseAccountDetailsViewHolder<BaseAccountDetailsModel>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The cast cannot check the type argument at runtime, so which holder binds which model
     * depends on getItemViewType giving each model the number of a holder that can bind it. Any
     * number that is not listed throws NoAccountDetailItemTypeMatchException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAccountDetailsViewHolder<BaseAccountDetailsModel> {
        return when (viewType) {

            // Type 0 also serves every model that getSubTypeForAccountDetailListItem does not
            // list, through its fallback to 0.
            0 -> {
                DateItemViewHolder(BuyNowPayLaterViewItemDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            1 -> {
                TransactionItemItemHolder(BuyNowPayLaterViewItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false), behaviour)
            }

            3 -> {
                NoMoreTransactionItemHolder(BuyNowPayLaterViewItemNoMoreTransactionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            4 -> {
                LoadMoreTransactionItemHolder(BuyNowPayLaterViewItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false), behaviour)
            }

            2 -> {
                EmptyTransactionItemHolder(BuyNowPayLaterViewItemEmptyTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            12 -> {
                PlaceholderTransactionItemHolder(BuyNowPayLaterViewItemPlaceholderTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            13 -> {
                PlaceholderRepaymentsItemHolder(BuyNowPayLaterViewItemPlaceholderRepaymentsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            5 -> {
                TabItemHolder(BuyNowPayLaterViewItemTabBinding.inflate(LayoutInflater.from(parent.context), parent, false), behaviour)
            }

            17 -> {
                UpliftTabItemHolder(BuyNowPayLaterViewItemTabUpliftBinding.inflate(LayoutInflater.from(parent.context), parent, false), behaviour)
            }

            // Uses the same date binding as type 0, but with the repayments date holder.
            6 -> {
                RepaymentsDateItemItemHolder(BuyNowPayLaterViewItemDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            7 -> {
                InstalmentItemHolder(BuyNowPayLaterViewItemInstalmentBinding.inflate(LayoutInflater.from(parent.context), parent, false), behaviour)
            }

            8 -> {
                RepaymentsEmptyStateItemHolder(BuyNowPayLaterViewItemRepaymentsEmptyStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            18 -> {
                RepaymentsEmptyStateUpliftItemHolder(BuyNowPayLaterViewItemRepaymentsEmptyStateUpliftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            9 -> {
                ErrorItemHolder(BuyNowPayLaterViewItemErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            // Inflates the same load-more binding as type 4, with the repayments load-more holder
            // and the shared behaviour.
            10 -> {
                LoadMoreRepaymentsItemHolder(BuyNowPayLaterViewItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false), behaviour)
            }

            11 -> {
                RepaymentsNoMorePagesItemHolder(BuyNowPayLaterViewItemNoMoreRepaymentsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            14 -> {
                NextPaymentItemHolder(BuyNowPayLaterViewItemNextPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false), behaviour)
            }

            15 -> {
                HeroItemItemHolder(BuyNowPayLaterViewItemAccountHeroBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            16 -> {
                SpendingInsightsItemHolder(BuyNowPayLaterViewItemSpendingInsightsBinding.inflate(LayoutInflater.from(parent.context), parent, false), behaviour)
            }

            19 -> {
                PurchaseDateItemHolder(BuyNowPayLaterViewItemPurchaseDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            20 -> {
                PurchaseItemHolder(BuyNowPayLaterViewItemPurchaseBinding.inflate(LayoutInflater.from(parent.context), parent, false), behaviour)
            }

            22 -> {
                LoadMorePurchasesItemHolder(BuyNowPayLaterViewItemLoadMorePurchasesBinding.inflate(LayoutInflater.from(parent.context), parent, false), behaviour)
            }

            21 -> {
                NoMorePurchasesItemHolder(BuyNowPayLaterViewItemNoMorePurchaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            23 -> {
                EmptyStatePurchasesItemHolder(BuyNowPayLaterViewItemPurchasesEmptyStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            25 -> {
                EmptyStatePurchasesErrorItemHolder(BuyNowPayLaterViewItemPurchasesErrorStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            24 -> {
                LoadMorePurchasesErrorItemHolder(BuyNowPayLaterViewItemLoadMorePurchasesErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            26 -> {
                PlaceholderPurchaseItemHolder(BuyNowPayLaterViewItemPlaceholderPurchaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> throw NoAccountDetailItemTypeMatchException()
        } as BaseAccountDetailsViewHolder<BaseAccountDetailsModel>
    }

    /**
     * Classifies the item of currentList at position. RecyclerView creates holders for each number
     * through onCreateViewHolder and reuses recycled holders only for the same number.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The mapping tests the model against each listed type in order. TransactionsDateItem and
        // any type with no branch both give 0, and every SpendingInsight gives 16.
        return getSubTypeForAccountDetailListItem(item)
    }

    // Maps an item model to the view type handled in onCreateViewHolder
    fun getSubTypeForAccountDetailListItem(item: BaseAccountDetailsModel): Int =
        when (item) {
            is TransactionsDateItem -> 0
            is TransactionItem -> 1
            is RepaymentsEmptyStateItem -> 8
            is RepaymentsEmptyStateItemUplift -> 18
            is EmptyTransactionItem -> 2
            is NoMoreTransactionItem -> 3
            is LoadMoreTransactionItem -> 4
            is TransactionsPlaceholderItem -> 12
            is RepaymentsPlaceholderItem -> 13
            is LegacyTabItem -> 5
            is UpliftTabItem -> 17
            is RepaymentsDateItem -> 6
            is InstalmentItem -> 7
            is ErrorItem -> 9
            is RepaymentsLoadMoreItem -> 10
            is RepaymentsNoMorePagesItem -> 11
            is NextPaymentItem -> 14
            is AccountHeroItem -> 15
            is SpendingInsight -> 16
            is PurchaseDateItem -> 19
            is PurchasesItem -> 20
            is NoMorePurchasesItem -> 21
            is LoadMorePurchasesItem -> 22
            is EmptyPurchaseStateItem -> 23
            is PurchaseLoadErrorItem -> 24
            is EmptyPurchaseErrorStateItem -> 25
            is PurchasesPlaceholderItem -> 26
            else -> 0
        }

    /**
     * Applies category changes to the transaction rows. Records are first indexed by
     * transactionIdentifier, then each TransactionItem in listItems whose transactionId has a
     * record is rebuilt by updateTransactionItem. Example: records for ids A and B against a list
     * that holds transactions A and C rebuild only A, with one submitList. An empty record list
     * changes nothing and submits nothing. For the ArrayList made by mutableListOf, replacing an
     * element by index is not a structural change, so the forEach keeps running while rows are
     * swapped.
     */
    fun onCategoryUpdated(updateTransactionRecords: List<UpdateTransactionCategoryModel>) {
        val mapOfPayLaterTransactionUIModel = HashMap<String, UpdateTransactionCategoryModel>()
        // When several records share a transactionIdentifier, the one that comes last in
        // updateTransactionRecords is kept.
        updateTransactionRecords.map {
            mapOfPayLaterTransactionUIModel[it.transactionIdentifier] = it
        }

        listItems.forEach { item ->
            when (item) {
                is TransactionItem -> {
                    mapOfPayLaterTransactionUIModel[item.transactionId]?.let { transaction ->
                        updateTransactionItem(transaction, item)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Puts the header rows at the top. Every tab, hero and next payment row is removed wherever it
     * sits, then headerItems are inserted at index 0 in their given order. Example: [Hero, Tab,
     * Insight, T1] with header [Hero2, NextPayment, Tab2] becomes [Hero2, NextPayment, Tab2,
     * Insight, T1]. A SpendingInsight is not a header row, so it stays after the new header.
     */
    fun showHeader(headerItems: List<BaseAccountDetailsModel>) {
        listItems.removeAll { isHeaderListRelatedItem(it) }
        listItems.addAll(0, headerItems)
        this.submitList(listItems)
    }

    /**
     * Appends a page of transactions. Only the last row is checked, and if it is a
     * LoadMoreTransactionItem it is dropped before newItems are appended, so a load-more row
     * remains only if newItems end with one. Example: [T1, T2, LoadMore] plus [T3, T4, LoadMore]
     * gives [T1, T2, T3, T4, LoadMore]. If the last row is anything else, it stays and the page
     * goes after it.
     */
    fun showMoreTransactions(newItems: List<BaseAccountDetailsModel>) {
        val loadMoreTransactionItem = listItems.lastOrNull()
        if (loadMoreTransactionItem is LoadMoreTransactionItem) {
            listItems.remove(loadMoreTransactionItem)
        }

        listItems.addAll(newItems)
        this.submitList(listItems)
    }

    /**
     * Switches the content section to purchases. Rows of the repayments and transactions sections
     * and any earlier purchase rows are removed, header rows and any SpendingInsight are kept, and
     * purchaseItems are appended after them. Both kinds of ErrorItem are removed, since the first
     * two predicates split ErrorItem between them.
     */
    fun showPurchases(purchaseItems: List<BaseAccountDetailsModel>) {
        listItems.removeAll { isRepaymentListRelatedItem(it) }
        listItems.removeAll { isTransactionListRelatedItem(it) }
        listItems.removeAll { isPurchaseListRelatedItem(it) }
        listItems.addAll(purchaseItems)
        this.submitList(listItems)
    }

    /**
     * Works like showPurchases but for repayments, except that any SpendingInsight is removed as
     * well. The repayments view therefore has no insight row until showSpendInsights adds one
     * again.
     */
    fun showRepayments(repaymentItems: List<BaseAccountDetailsModel>) {
        listItems.removeAll { isTransactionListRelatedItem(it) }
        listItems.removeAll { isRepaymentListRelatedItem(it) }
        listItems.removeAll { it is SpendingInsight }
        listItems.removeAll { isPurchaseListRelatedItem(it) }
        listItems.addAll(repaymentItems)
        this.submitList(listItems)
    }

    /**
     * Shows a repayments load failure at the end of the list, and always removes transaction rows
     * first. When loadMore is true and rows remain, only a trailing RepaymentsLoadMoreItem is
     * dropped, so repayments already on screen stay. Otherwise every repayment row is cleared,
     * including any ErrorItem whose isTransactionsError is false. Purchase rows and
     * SpendingInsight are left alone. Example: [Tab, date, I1, I2, RepaymentsLoadMore] with
     * loadMore true becomes [Tab, date, I1, I2, ErrorItem(true)].
     */
    fun showRepaymentsError(loadMore: Boolean) {
        listItems.removeAll { isTransactionListRelatedItem(it) }

        // With an empty list the else branch runs even when loadMore is true, and it finds nothing
        // to remove.
        if (loadMore && listItems.isNotEmpty()) {
            val loadMoreTransactionItem = listItems.lastOrNull()
            if (loadMoreTransactionItem is RepaymentsLoadMoreItem) {
                listItems.remove(loadMoreTransactionItem)
            }
        } else {
            listItems.removeAll { isRepaymentListRelatedItem(it) }
        }

        listItems.add(ErrorItem(loadMore))
        this.submitList(listItems)
    }

    /**
     * Replaces the first SpendingInsight in place. When there is none, the new insight goes
     * directly after the first tab row. Example: [Hero, Tab, T1] gives tabPosition 1, and the list
     * becomes [Hero, Tab, Insight, T1]. With no tab, firstIndexOf returns -1 and the insight is
     * inserted at index 0.
     */
    fun showSpendInsights(spendingInsight: SpendingInsight) {
        val insightIndex = listItems.firstIndexOf { it is SpendingInsight }

        if (insightIndex >= 0) {
            listItems[insightIndex] = spendingInsight
        } else {
            val tabPosition = listItems.firstIndexOf { isTabItem(it) }
            listItems.add(tabPosition + 1, spendingInsight)
        }

        this.submitList(listItems)
    }

    /**
     * Switches the content section to transactions with the same removals as showPurchases,
     * keeping header rows and any SpendingInsight.
     */
    fun showTransactions(transactionItems: List<BaseAccountDetailsModel>) {
        listItems.removeAll { isRepaymentListRelatedItem(it) }
        listItems.removeAll { isTransactionListRelatedItem(it) }
        listItems.removeAll { isPurchaseListRelatedItem(it) }
        listItems.addAll(transactionItems)
        this.submitList(listItems)
    }

    /**
     * Rebuilds a TransactionItem with the record's category values, copies every other field from
     * item, then swaps the new item into listItems and submits. When both category and
     * transactionCategory are null, the row is left as it is and nothing is submitted. Each
     * rebuilt row causes its own submitList, so n matched records mean n submissions.
     */
    private fun updateTransactionItem(
        record: UpdateTransactionCategoryModel,
        item: BaseAccountDetailsModel.TransactionItem
    ) {
        // The category is looked up by name and may be null; that null is written into category
        // whenever transactionCategory is non-null.
        val category = CategoryDto.findByName(record.newCategory)
        val transactionCategory = record.transactionCategory
        // Example: a null lookup and a null transactionCategory skip the update. A lookup that
        // finds a category rebuilds the row even when transactionCategory is null, and writes that
        // null.
        if (transactionCategory != null || category != null) {
            val updatedTransactionItem = TransactionItem(
                transactionId = item.transactionId,
                date = item.date,
                description = item.description,
                currencyAmount = item.currencyAmount,
                category = category,
                isPending = item.isPending,
                status = item.status,
                isFallBackExperience = item.isFallBackExperience,
                isOverdrawnFee = item.isOverdrawnFee,
                isInformative = item.isInformative,
                transactionCategory = transactionCategory
            )

            // onCategoryUpdated takes item from listItems, so indexOf finds it. The search
            // compares with equals and returns the first equal row.
            val indexOf = listItems.indexOf(item)
            listItems[indexOf] = updatedTransactionItem
            this.submitList(listItems)
        }
    }

    /**
     * && binds tighter than ||, so the last line reads (item is ErrorItem &&
     * item.isTransactionsError), with isTransactionsError read through a smart cast.
     */
    private fun isTransactionListRelatedItem(item: BaseAccountDetailsModel) =
        item is TransactionItem ||
                item is TransactionsDateItem ||
                item is NoMoreTransactionItem ||
                item is LoadMoreTransactionItem ||
                item is EmptyTransactionItem ||
                item is TransactionsPlaceholderItem ||
                item is ErrorItem && item.isTransactionsError

    /**
     * ErrorItem is split by isTransactionsError: false puts it in this group and true puts it in
     * the transactions group. Each ErrorItem therefore belongs to exactly one of the two, and
     * clearing both groups removes all of them.
     */
    private fun isRepaymentListRelatedItem(item: BaseAccountDetailsModel) =
        item is RepaymentsPlaceholderItem ||
                item is RepaymentsEmptyStateItem ||
                item is RepaymentsEmptyStateItemUplift ||
                item is InstalmentItem ||
                item is RepaymentsLoadMoreItem ||
                item is RepaymentsNoMorePagesItem ||
                item is RepaymentsDateItem ||
                item is ErrorItem && item.isTransactionsError.not()

    /**
     * showSpendInsights uses this to find where an insight row goes.
     */
    private fun isTabItem(item: BaseAccountDetailsModel) =
        item is LegacyTabItem || item is UpliftTabItem

    /**
     * These are the rows that showHeader replaces. SpendingInsight is not in this group, so
     * showHeader keeps it.
     */
    private fun isHeaderListRelatedItem(item: BaseAccountDetailsModel) =
        item is LegacyTabItem ||
                item is UpliftTabItem ||
                item is AccountHeroItem ||
                item is NextPaymentItem

    /**
     * Purchase failures have their own model types, PurchaseLoadErrorItem and
     * EmptyPurchaseErrorStateItem, so no ErrorItem is counted in this group.
     */
    private fun isPurchaseListRelatedItem(item: BaseAccountDetailsModel) =
        item is PurchasesPlaceholderItem ||
                item is EmptyPurchaseStateItem ||
                item is EmptyPurchaseErrorStateItem ||
                item is PurchaseLoadErrorItem ||
                item is LoadMorePurchasesItem ||
                item is NoMorePurchasesItem ||
                item is PurchaseDateItem ||
                item is PurchasesItem

    companion object {
        /**
         * Returns the index of the first element that matches predicate, scanning from 0. It
         * returns -1 when nothing matches, which includes an empty list.
         */
        private fun <T> List<T>.firstIndexOf(predicate: (T) -> Boolean): Int {
            for (index in indices) {
                val item = get(index)
                if (predicate(item)) return index
            }
            return -1
        }
    }

    /**
     * onCreateViewHolder throws this for an unknown view type. As an inner class, each instance
     * holds a reference to its adapter.
     */
    inner class NoAccountDetailItemTypeMatchException : NoWhenBranchMatchedException("No ViewHolder defined for item type")

    // Submits a copy so the differ always receives a new list instance
    override fun submitList(list: List<BaseAccountDetailsModel?>?) {
        /**
         * AsyncListDiffer ignores a submitList call whose list is the same instance it already
         * holds, and listItems is changed in place between calls. Without toList, every show call
         * after the first would be dropped, and the differ's own list would change under it. A
         * null list still passes through and clears the adapter.
         */
        super.submitList(list?.toList())
    }
}
