/*
 * Declares the state a repayment selector screen reads and changes: the linked account and its
 * funds, the repayments and which are selected, the view items built from them, paging, and
 * accessibility focus. Account results are pushed through notifyAccountEvent and read back from
 * accountFlow.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewcontainer

import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentAccountDomainResult
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentContents
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder.RepaymentSelectorViewItem
import com.fenletra.netbank.domain.Account
import kotlinx.coroutines.flow.Flow

/**
 * An interface for Repayment Selector container
 */
interface RepaymentSelectorViewContainer {

    var firstLoadFinished: Boolean

    /**
     * Position in viewItemState of the repayment that holds accessibility focus, or -1 when none
     * does.
     */
    val accessibilityFocusedIndex: Int

    val accountFlow: Flow<RepaymentAccountDomainResult>

    var repaymentAccount: RepaymentAccountDomainResult.Success?

    val accountNumber: String?

    val hasSufficientFunds: Boolean

    val maxLimitSelected: Int

    val maxLimitSelectedHeader: String?

    val maxLimitSelectedMessage: String?

    val repaymentTotal: String

    var repaymentContents: RepaymentContents?

    var repayments: List<RepaymentSelectorViewItem.Repayment>?

    val selectedInstalmentIds: List<String>?

    val shouldShowExpandMore: Boolean

    val shouldShowLoadMore: Boolean

    var viewItemState: List<RepaymentSelectorViewItem>?

    val salesProductCode: String?

    val maxItemCountAtFirstLoad: Int

    fun getLastFourDigits(accountNumber: String): String

    /**
     * True once the selected count reaches maxLimitSelected.
     */
    fun isOverSelected(): Boolean

    suspend fun notifyAccountEvent(value: RepaymentAccountDomainResult)

    fun selectRepaymentById(repaymentId: String)

    /**
     * The callback receives the exception message if looking up the focused item fails.
     */
    fun setAccessibilityFocusedIndex(error: (String?) -> Unit)

    fun setAccount(account: Account?)

    /**
     * A non-null token means another page can be loaded.
     */
    fun setPageToken(token: String?)

    fun unselectRepaymentById(repaymentId: String)

}
