/*
 * Tells ListAdapter's DiffUtil whether an old and a new account-details model are the same row,
 * and whether that row's content changed. areItemsTheSame first requires equal runtime classes. It
 * then compares an id, date or amount for models that carry one, and otherwise hands off to
 * areItemsTheSameDataObjects, which matches the listed single rows by class alone.
 * areContentsTheSame is only asked about pairs already found to be the same row, and it decides by
 * equals.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.AccountHeroItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.EmptyPurchaseErrorStateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.EmptyPurchaseStateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.EmptyTransactionItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.ErrorItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.InstalmentItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.LegacyTabItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.LoadMoreTransactionItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.NextPaymentItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.NoMorePurchasesItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.NoMoreTransactionItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.PurchaseDateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.PurchaseLoadErrorItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.PurchasesItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.RepaymentsDateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.RepaymentsEmptyStateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.RepaymentsEmptyStateItemUplift
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.RepaymentsLoadMoreItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.RepaymentsNoMorePagesItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.SpendingInsight
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.SpendingInsight.EmptyItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.SpendingInsight.LegacyTopCategoryItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.SpendingInsight.OverSpendingItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.SpendingInsight.TopCategoryItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.TransactionItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.TransactionsDateItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.UpliftTabItem

internal class AccountDetailsModelDiffer : DiffUtil.ItemCallback<BaseAccountDetailsModel>() {

    /**
     * Lint's DiffUtilEquals check is silenced for this ==, which calls the models' equals. For a
     * model class without its own equals, that is reference identity, so a rebuilt but unchanged
     * row counts as changed and is rebound.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: BaseAccountDetailsModel,
        newItem: BaseAccountDetailsModel
    ) = oldItem == newItem

    /**
     * The class check runs first and short-circuits, which makes each cast of newItem to oldItem's
     * type safe. Example: two TransactionItems with the same transactionId but different
     * categories are the same row, so DiffUtil reports a change and rebinds instead of removing
     * and inserting. TopCategoryItem and LegacyTopCategoryItem need both amount and category to
     * match, and OverSpendingItem is matched on deltaAmount, so a changed amount makes any of
     * these a new row.
     */
    override fun areItemsTheSame(
        oldItem: BaseAccountDetailsModel,
        newItem: BaseAccountDetailsModel
    ) = oldItem::class == newItem::class && when (oldItem) {
        is TransactionItem -> oldItem.transactionId == (newItem as TransactionItem).transactionId
        is TransactionsDateItem -> oldItem.date == (newItem as TransactionsDateItem).date
        is RepaymentsDateItem -> oldItem.date == (newItem as RepaymentsDateItem).date
        is InstalmentItem -> oldItem.instalmentId == (newItem as InstalmentItem).instalmentId
        is OverSpendingItem ->
            oldItem.deltaAmount == (newItem as OverSpendingItem).deltaAmount
        is TopCategoryItem ->
            oldItem.amount == (newItem as TopCategoryItem).amount &&
                    oldItem.transactionCategory == newItem.transactionCategory
        is LegacyTopCategoryItem ->
            oldItem.amount == (newItem as LegacyTopCategoryItem).amount &&
                    oldItem.category == newItem.category
        is PurchasesItem -> oldItem.transactionId == (newItem as PurchasesItem).transactionId
        is PurchaseDateItem -> oldItem.date == (newItem as PurchaseDateItem).date
        else -> areItemsTheSameDataObjects(oldItem, newItem)
    }

    /**
     * Matches by class only, so a transactions ErrorItem and a repayments ErrorItem count as the
     * same row and differ only in content. Models in no branch, such as the transactions,
     * repayments and purchases placeholders and LoadMorePurchasesItem, return false even against
     * an equal item, so DiffUtil removes and re-inserts them on every diff.
     */
    private fun areItemsTheSameDataObjects(
        oldItem: BaseAccountDetailsModel,
        newItem: BaseAccountDetailsModel
    ) = oldItem::class == newItem::class && when (oldItem) {
        is NoMoreTransactionItem -> true
        is EmptyTransactionItem -> true
        is RepaymentsEmptyStateItem -> true
        is RepaymentsEmptyStateItemUplift -> true
        is ErrorItem -> true
        is LoadMoreTransactionItem -> true
        is RepaymentsNoMorePagesItem -> true
        is RepaymentsLoadMoreItem -> true
        is LegacyTabItem -> true
        is UpliftTabItem -> true
        is NextPaymentItem -> true
        is AccountHeroItem -> true
        is EmptyItem -> true
        is SpendingInsight.ErrorItem -> true
        is PurchaseLoadErrorItem -> true
        is NoMorePurchasesItem -> true
        is EmptyPurchaseErrorStateItem -> true
        is EmptyPurchaseStateItem -> true
        else -> false
    }
}
