/*
 * Describes each state the repayment selector screen can be in: Loading carries no data, Success,
 * Empty and AccountInCollection each carry the view items to show, and Failure carries optional
 * identifiers. Being sealed, a when over it can cover all five cases without an else.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel

import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.AccountInCollectionContent
import com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewholder.RepaymentSelectorViewItem
import com.fenletra.core.viewmodel.ViewState

sealed class RepaymentSelectorViewState : ViewState {

    object Loading : RepaymentSelectorViewState()

    data class Success(
        val items: List<RepaymentSelectorViewItem>
    ) : RepaymentSelectorViewState()

    data class Empty(
        val items: List<RepaymentSelectorViewItem>
    ) : RepaymentSelectorViewState()

    /**
     * The collection content is nullable, so this state can be shown with its items but no extra
     * content.
     */
    data class AccountInCollection(
        val items: List<RepaymentSelectorViewItem>,
        val accountInCollectionContent: AccountInCollectionContent?
    ) : RepaymentSelectorViewState()

    /**
     * Both fields default to null, so Failure() can be built with no identifiers at all.
     */
    data class Failure(
        val accountNumber: String? = null,
        val salesProductId: String? = null
    ) : RepaymentSelectorViewState()
}
