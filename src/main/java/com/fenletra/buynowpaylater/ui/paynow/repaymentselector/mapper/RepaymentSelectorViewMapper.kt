package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.mapper

import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentSelectorItem
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentStatus
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder.RepaymentSelectorViewItem
import javax.inject.Inject

class RepaymentSelectorViewMapper @Inject constructor() {

  /**
   * Sorts by due date, then by transaction id to give repayments sharing a date a stable order
   * across refreshes.
   */
  fun mapToViewItems(
    instalmentIds: List<String>?,
    newItems: List<RepaymentSelectorItem>,
    oldItems: List<RepaymentSelectorViewItem.Repayment>?
  ) = getMappedRepayments(newItems, oldItems, instalmentIds)
      .sortedWith(compareBy(RepaymentSelectorViewItem.Repayment::repaymentDueDate)
          .thenBy(RepaymentSelectorViewItem.Repayment::repaymentTransactionId))

  /**
   * Output keeps one view item per new item; old items with no matching repayment id are dropped,
   * and if several old items match, the first one found wins.
   */
  private fun getMappedRepayments(
    newItems: List<RepaymentSelectorItem>,
    oldItems: List<RepaymentSelectorViewItem.Repayment>?,
    instalmentIds: List<String>?
  ) = newItems.map { newItem ->
    // Try find the selection state of the repayment, before the list was refreshed/updated
    val oldRepaymentItem = oldItems?.find { oldRepaymentItem ->
      oldRepaymentItem.repaymentId == newItem.repaymentId
    }

    // Determine if this repayment is required to be paid before its due date
    val isRepaymentOverdueOrPaymentRequired = instalmentIds?.contains(newItem.repaymentId) == true ||
        newItem.repaymentStatus == RepaymentStatus.OVERDUE

    // A required repayment starts selected only when first seen; after that the user's earlier
    // choice wins, even if they had deselected it. The payment flag still reflects the current
    // required state on every refresh.
    RepaymentSelectorViewItem.Repayment(
        repaymentId = newItem.repaymentId,
        repaymentAmount = newItem.repaymentAmount,
        repaymentTitle = newItem.repaymentTitle,
        repaymentDescription = newItem.repaymentDescription,
        repaymentDateDescription = newItem.repaymentDateDescription,
        repaymentStatus = newItem.repaymentStatus,
        repaymentSelected = when {
          // If previously present, retain previous selection state
          oldRepaymentItem != null -> oldRepaymentItem.repaymentSelected
          // If payment is required (based on above criteria), select repayment
          isRepaymentOverdueOrPaymentRequired -> true
          // Otherwise, deselect by default (e.g.: initial page load or when no other condition is met)
          else -> false
        },
        repaymentTransactionId = newItem.repaymentTransactionId,
        repaymentPreselected = isRepaymentOverdueOrPaymentRequired,
        repaymentDueDate = newItem.repaymentOriginalDueDate
    )
  }
}
