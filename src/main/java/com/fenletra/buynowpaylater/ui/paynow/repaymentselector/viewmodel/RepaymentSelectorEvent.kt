/*
 * Lists, as a closed set of Event subtypes, what a repayment selection screen can be told to do:
 * toggle progress, show error or result pages, close, warn about a limit, and refresh or focus one
 * row. Because the class is sealed, a when over these cases can be exhaustive.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.viewmodel

import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.AccountInCollectionContent
import com.fenletra.buynowpaylater.ui.api.navigation.PayNowResultArgs
import com.fenletra.core.viewmodel.Event

sealed class RepaymentSelectorEvent : Event {
    object ShowProgress : RepaymentSelectorEvent()

    object HideProgress : RepaymentSelectorEvent()

    data class NoItemSelected(val message: String?) : RepaymentSelectorEvent()

    data class AccountInCollections(val content: AccountInCollectionContent?) : RepaymentSelectorEvent()

    /**
     * accountNumber is the only field with a default, so callers may omit it; shouldRefreshAccount
     * has no default and must always be passed.
     */
    data class ShowErrorPage(
        val accountNumber: String? = null,
        val shouldRefreshAccount: Boolean,
        val salesProductId: String?
    ) : RepaymentSelectorEvent()

    data class ShowPaymentResult(val result: PayNowResultArgs) : RepaymentSelectorEvent()
    object ClosePage : RepaymentSelectorEvent()

    /**
     * Carries both the list position and the repayment id, the same pair that
     * MaxLimitMessageButtonClicked sends back.
     */
    data class ShowMaxLimitMessage(
        val position: Int,
        val repaymentId: String,
        val maxLimit: Int,
        val maxLimitHeader: String?,
        val maxLimitMessage: String?
    ) : RepaymentSelectorEvent()

    data class RefreshItemByPosition(val position: Int) : RepaymentSelectorEvent()

    data class AccessibilityFocus(val position: Int) : RepaymentSelectorEvent()
}
