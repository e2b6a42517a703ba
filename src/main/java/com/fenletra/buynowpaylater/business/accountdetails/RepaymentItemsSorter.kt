package com.fenletra.buynowpaylater.business.accountdetails

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.InstalmentItem
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel.RepaymentsDateItem
import javax.inject.Inject

/**
 * Comparator implementation to handle the sorting of repayment items.
 */
internal class RepaymentItemsSorter @Inject constructor() : Comparator<BaseAccountDetailsModel> {

    /**
     * Any other pair of subtypes compares as 0 and keeps its relative position under a stable
     * sort.
     */
    override fun compare(source: BaseAccountDetailsModel, compare: BaseAccountDetailsModel) = when {
        source is RepaymentsDateItem && compare is RepaymentsDateItem ->
            sortRepaymentsDateItems(source, compare)

        source is InstalmentItem && compare is InstalmentItem ->
            sortInstalmentItems(source, compare)

        // A date item goes before an instalment on the same date because its check uses <=, so
        // each day's header comes before its instalments.
        source is RepaymentsDateItem && compare is InstalmentItem ->
            sortRepaymentsDateItemAndInstalmentItem(source, compare)

        // The mirror case uses a strict <, so an instalment on the same date as a date item
        // returns 1 and sorts after it.
        source is InstalmentItem && compare is RepaymentsDateItem ->
            sortInstalmentItemAndRepaymentsDateItem(source, compare)

        else -> 0
    }

    /**
     * Sort function that sorts [RepaymentsDateItem] to ascending order
     *
     * @param source as a [RepaymentsDateItem] item with which to compare
     * @param compare is the [RepaymentsDateItem] to compare to
     * @return an int representing the sorted order of the date transactions
     */
    private fun sortRepaymentsDateItems(
        source: RepaymentsDateItem,
        compare: RepaymentsDateItem
    ): Int {
        // Never returns 0, so two date items with the same date each compare as greater than the
        // other; the order between them is left to the sort.
        return if (source.date < (compare.date)) {
            -1
        } else 1
    }

    /**
     * Sort function that sorts [InstalmentItem] by original due date and then by transaction id,
     * in ascending order.
     *
     * @param source as a [InstalmentItem] item with which to compare
     * @param compare is the [InstalmentItem] to compare to
     * @return an  integer representing the sorted order of the instalment items based on its
     * original due date and transaction id
     */
    private fun sortInstalmentItems(
        source: InstalmentItem,
        compare: InstalmentItem
    ): Int = when {
        // Instalments are ordered by original due date, not by instalmentDate, while mixed pairs
        // use instalmentDate, so the two orders only agree when these dates match.
        source.originalInstalmentDueDate < compare.originalInstalmentDueDate -> {
            -1
        }

        source.originalInstalmentDueDate > compare.originalInstalmentDueDate -> {
            1
        }

        else -> sortInstalmentsOfSameDateAndStatusBasedOnTransactionId(source, compare)
    }

    private fun sortInstalmentsOfSameDateAndStatusBasedOnTransactionId(
        source: InstalmentItem,
        compare: InstalmentItem
    ): Int = when {
        // Ties on original due date are broken by transactionId, so instalments with the same due
        // date keep a repeatable order.
        source.transactionId < compare.transactionId -> {
            -1
        }

        source.transactionId > compare.transactionId -> {
            1
        }

        else -> 0
    }

    /**
     * Sort function that sorts [RepaymentsDateItem] before [InstalmentItem]
     * at the same date.
     *
     * @param source as a [RepaymentsDateItem] item with which to compare
     * @param compare as a [InstalmentItem] item with which to compare
     *
     * @return an int representing the sorted order of the instalment items
     */
    private fun sortRepaymentsDateItemAndInstalmentItem(
        source: RepaymentsDateItem,
        compare: InstalmentItem
    ): Int =
        if (source.date <= (compare.instalmentDate)) {
            -1
        } else 1

    /**
     * Sort function that sorts [InstalmentItem] after [RepaymentsDateItem]
     * at the same date.
     *
     * @param source as a [InstalmentItem] item with which to compare
     * @param compare is a [RepaymentsDateItem] item to compare
     *
     * @return an int representing the sorted order of the instalment and date items
     */
    private fun sortInstalmentItemAndRepaymentsDateItem(
        source: InstalmentItem,
        compare: RepaymentsDateItem
    ): Int = if (source.instalmentDate < compare.date) {
        -1
    } else 1
}
