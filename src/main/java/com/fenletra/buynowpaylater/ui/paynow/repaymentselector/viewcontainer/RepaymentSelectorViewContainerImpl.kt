/*
 * Keeps repayment selector state in a few mutable fields and works out every other value from them
 * each time it is read, so results follow the current repayments, contents and account. Selecting
 * or unselecting a repayment changes the matching Repayment item in place. That change then shows
 * up in the total, the funds check, the selected ids and the limit check. Account results are sent
 * through a shared flow that replays the latest one to new collectors. Accessibility focus is
 * stored as a repayment id and turned back into an index in the current viewItemState when read.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewcontainer

import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentAccountDomainResult
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentContents
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder.RepaymentSelectorViewItem
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.domain.Account
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A container for the state of the RepaymentSelector
 */
class RepaymentSelectorViewContainerImpl @Inject constructor() : RepaymentSelectorViewContainer {

    private var accessibilityFocusedRepaymentId: String? = null

    private var account: Account? = null

    private var pageToken: String? = null

    override var firstLoadFinished = false

    /**
     * replay = 1 hands the latest account result to collectors that subscribe after it was
     * emitted.
     */
    override val accountFlow = MutableSharedFlow<RepaymentAccountDomainResult>(replay = 1)

    override var repaymentAccount: RepaymentAccountDomainResult.Success? = null

    /**
     * With no account result, funds count as zero, so any positive selected total fails
     * hasSufficientFunds.
     */
    private val availableFunds get() = repaymentAccount?.availableFunds ?: 0.0

    override val hasSufficientFunds get() = repaymentTotalAmount <= availableFunds

    /**
     * Evaluates to -1 when repayments is null or no repayment is preselected.
     */
    private val lastPreselectedIndex
        get() = repayments?.indexOfLast {
            it.repaymentPreselected
        } ?: -1

    override val maxItemCountAtFirstLoad: Int
        get() {
            // Never below MAX_ITEM_COUNT, but grows to include the last preselected item; the last
            // preselected at index 7 gives 8, at index 2 gives 5.
            return (lastPreselectedIndex + 1).takeIf {
                it > MAX_ITEM_COUNT
            } ?: MAX_ITEM_COUNT
        }

    override val maxLimitSelected: Int get() = repaymentContents?.maxLimitSelected ?: DEFAULT_MAX_SELECTED

    override val maxLimitSelectedHeader: String? get() = repaymentContents?.maxLimitSelectedHeader

    override val maxLimitSelectedMessage: String? get() = repaymentContents?.maxLimitSelectedMessage

    override var repaymentContents: RepaymentContents? = null

    override var repayments: List<RepaymentSelectorViewItem.Repayment>? = null

    private val repaymentCount get() = repayments?.count() ?: 0

    override val repaymentTotal: String get() = Format.formatCurrency(repaymentTotalAmount)

    /**
     * The sum of selected amounts is rebuilt through its string form into a Double; null
     * repayments give 0.0.
     */
    private val repaymentTotalAmount
        get() = repayments?.filter { it.repaymentSelected }?.sumOf { it.repaymentAmount }?.let { BigDecimal(it.toString()).toDouble() }
            ?: BigDecimal(ZERO_VALUE).toDouble()

    override val accessibilityFocusedIndex: Int
        get() {
            val focusedItem = viewItemState?.find {
                it is RepaymentSelectorViewItem.Repayment && accessibilityFocusedRepaymentId == it.repaymentId
            }

            // When nothing matches, focusedItem is null and indexOf returns -1; a null
            // viewItemState also gives -1.
            val index = viewItemState?.indexOf(focusedItem) ?: -1

            return index
        }

    override val accountNumber get() = account?.accountNumber

    override val salesProductCode get() = account?.salesProductCode

    override fun getLastFourDigits(accountNumber: String) = accountNumber.takeLast(maskedNumberSuffixLength)

    override val selectedInstalmentIds
        get() = repayments?.filter { it.repaymentSelected }
            ?.map { it.repaymentId }

    /**
     * Only offered before the first load has finished and while there are more repayments than the
     * first-load cap.
     */
    override val shouldShowExpandMore get() = repaymentCount > maxItemCountAtFirstLoad && !firstLoadFinished

    override val shouldShowLoadMore get() = pageToken != null

    override var viewItemState: List<RepaymentSelectorViewItem>? = null

    /**
     * Uses >=, so with the default limit of 10, the tenth selection already counts as over.
     */
    override fun isOverSelected() = (repayments?.count() { it.repaymentSelected } ?: 0) >= maxLimitSelected

    override suspend fun notifyAccountEvent(value: RepaymentAccountDomainResult) {
        accountFlow.emit(value)
    }

    override fun selectRepaymentById(repaymentId: String) {
        // Ids that match no repayment are ignored.
        repayments?.find { it.repaymentId == repaymentId }
            ?.apply {
                this.repaymentSelected = true
            }
    }

    override fun setAccessibilityFocusedIndex(error: (String?) -> Unit) {
        val action = viewItemState?.find {
            it is RepaymentSelectorViewItem.Expand || it is RepaymentSelectorViewItem.LoadMore
        }

        // The repayment right before the expand / load more action keeps the focus
        val focusedTransactionIndex = (viewItemState?.indexOf(action) ?: -1) - 1

        // Skipped when there is no Expand or LoadMore item (index -1 gives -2) or when that item
        // comes first.
        if (focusedTransactionIndex >= 0) {
            try {
                val focusedTransactionItem = viewItemState?.get(focusedTransactionIndex)

                // If the item before the action is not a Repayment, the focused id is cleared to
                // null.
                val focusedTransaction = focusedTransactionItem
                        as? RepaymentSelectorViewItem.Repayment

                accessibilityFocusedRepaymentId = focusedTransaction?.repaymentId
            } catch (exception: IndexOutOfBoundsException) {
                error(exception.message)
            }
        }
    }

    override fun setAccount(account: Account?) {
        this.account = account
    }

    override fun setPageToken(token: String?) {
        pageToken = token
    }

    override fun unselectRepaymentById(repaymentId: String) {
        // Clears the flag on the same shared item that selectRepaymentById sets; an unknown id
        // does nothing.
        repayments?.find { it.repaymentId == repaymentId }
            ?.apply {
                this.repaymentSelected = false
            }

    }

    companion object {
        private const val DEFAULT_MAX_SELECTED = 10
        private const val maskedNumberSuffixLength = 4
        private const val ZERO_VALUE = 0.0
        const val MAX_ITEM_COUNT = 5
    }
}
