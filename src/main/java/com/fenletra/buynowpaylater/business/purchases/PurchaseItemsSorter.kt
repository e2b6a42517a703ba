/*
 * Orders a mixed list of account-detail models for display as a Comparator. Load-more, no-more and
 * load-error footers sink below everything. Purchases and date headers run newest first, and each
 * date header sits ahead of the purchases on its day. Purchases sharing a timestamp fall back to
 * descending transaction id. Branches are checked in order, so the type of source decides first,
 * and any pair of types not covered compares as 0.
 */
package com.fenletra.buynowpaylater.business.purchases

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import javax.inject.Inject

/**
 * Purchase Item comparator.
 */
class PurchaseItemsSorter @Inject constructor() : Comparator<BaseAccountDetailsModel> {

    override fun compare(
        source: BaseAccountDetailsModel,
        compare: BaseAccountDetailsModel
    ): Int {
        return when {
            // Move Load More Purchases View to the end
            source is BaseAccountDetailsModel.LoadMorePurchasesItem ||
                    source is BaseAccountDetailsModel.NoMorePurchasesItem ||
                    source is BaseAccountDetailsModel.PurchaseLoadErrorItem -> {
                // A footer in source returns 1 whatever compare is, even when compare is also a
                // footer.
                1
            }
            // Reached only when source is not a footer, so any non-footer goes ahead of a footer
            // in compare.
            compare is BaseAccountDetailsModel.LoadMorePurchasesItem ||
                    compare is BaseAccountDetailsModel.NoMorePurchasesItem ||
                    compare is BaseAccountDetailsModel.PurchaseLoadErrorItem -> {
                -1
            }
            source is BaseAccountDetailsModel.PurchasesItem &&
                    compare is BaseAccountDetailsModel.PurchasesItem -> sortPurchaseItems(source, compare)
            source is BaseAccountDetailsModel.PurchasesItem &&
                    compare is BaseAccountDetailsModel.PurchaseDateItem -> {
                // A purchase on or before the header's day goes after it; e.g. a purchase at 14:00
                // on the header's day gives equal LocalDates, so 1, and the header stays on top.
                sortPurchasesItemAndRepaymentsDateItem(source, compare)
            }
            source is BaseAccountDetailsModel.PurchaseDateItem &&
                    compare is BaseAccountDetailsModel.PurchasesItem -> {
                // Mirror of the previous branch: a header on or after the purchase's day returns
                // -1, so both argument orders agree on the header leading its day's purchases.
                sortPurchasesDateAndPurchasesItem(source, compare)
            }
            source is BaseAccountDetailsModel.PurchaseDateItem &&
                    compare is BaseAccountDetailsModel.PurchaseDateItem -> {
                // Headers never compare as 0: a later date gives -1, and an equal or earlier date
                // gives 1.
                sortPurchaseDateItems(source, compare)
            }
            else -> 0
        }
    }

    //region Helper Functions

    /**
     * Sort Date Items.
     */
    private fun sortPurchaseDateItems(
        source: BaseAccountDetailsModel.PurchaseDateItem,
        compare: BaseAccountDetailsModel.PurchaseDateItem
    ): Int {
        // Sort In Descending Order
        return if (source.date.compareTo(compare.date) > 0) -1 else 1
    }

    /**
     * Sort Purchase Items.
     */
    private fun sortPurchaseItems(
        source: BaseAccountDetailsModel.PurchasesItem,
        compare: BaseAccountDetailsModel.PurchasesItem
    ): Int {
        // Full date-times are compared, so time of day orders purchases within a day; equal
        // timestamps fall through to the transaction id, larger first.
        return when {
            // Most Recent Purchases First
            source.date.compareTo(compare.date) > 0 -> -1
            source.date.compareTo(compare.date) < 0 -> 1
            else -> {
                // If purchases dates are same, compare transaction id
                sortPurchasesOfSameDateAndStatusBasedOnTransactionId(source, compare)
            }
        }
    }

    /**
     * Sort Date Item and Purchase Item.
     */
    private fun sortPurchasesDateAndPurchasesItem(
        source: BaseAccountDetailsModel.PurchaseDateItem,
        compare: BaseAccountDetailsModel.PurchasesItem
    ): Int {
        return if (source.date.compareTo(compare.date.toLocalDate()) >= 0) {
            -1
        } else 1
    }

    /**
     * Sort Purchase Item and Repayments Date Item.
     */
    private fun sortPurchasesItemAndRepaymentsDateItem(
        source: BaseAccountDetailsModel.PurchasesItem,
        compare: BaseAccountDetailsModel.PurchaseDateItem,
    ): Int {
        return if (source.date.toLocalDate().compareTo(compare.date) <= 0) {
            1
        } else -1
    }

    /**
     * Sort Purchases of same purchase date based on transaction id.
     */
    private fun sortPurchasesOfSameDateAndStatusBasedOnTransactionId(
        source: BaseAccountDetailsModel.PurchasesItem,
        compare: BaseAccountDetailsModel.PurchasesItem,
    ) =
        if (source.transactionId > compare.transactionId) -1 else if (source.transactionId < compare.transactionId) 1 else 0

    //endregion
}
