/*
 * Lists what the repayment screen can be told to do. It can render eligible accounts, show regular
 * or manage-account content either from a view item or with no item through the Local variants,
 * switch to ineligible, error or success pages, and move on with a selected account number.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment

import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewitem.AnalyticsItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem.ErrorViewItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem.RepaymentViewItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem.SuccessViewItem
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseView
import com.fenletra.honeycomb.adapters.AccountSelectableAdapterModel

interface RepaymentView : BuyNowPayLaterBaseView {
    fun initializeTitle()

    fun showEligibleAccounts(accountItems: List<AccountSelectableAdapterModel.AccountSelectableModel>)

    fun showRegularContents(item: RepaymentViewItem?)

    fun showRegularLocalContents()

    fun showManageAccountContents(item: RepaymentViewItem?)

    fun showManageAccountLocalContents()

    /**
     * item defaults to null but analytics must always be given. The error and success pages below
     * follow the same rule.
     */
    fun showIneligibleAccountPage(
        item: ErrorViewItem? = null,
        analytics: AnalyticsItem,
    )

    fun updateTitle()

    fun updateNavigationButton()

    fun showAccountNotSelectedError()

    /**
     * repaymentAccountId is nullable, so a result can be prepared without any account id.
     */
    fun prepareResultForEntryPoint(repaymentAccountId: Long?)

    fun showErrorHandlingPage(
        item: ErrorViewItem? = null,
        analytics: AnalyticsItem,
    )

    fun gotoNextPage(selectedAccountNumber: String)

    fun gotoSuccessPage(item: SuccessViewItem? = null, analytics: AnalyticsItem)
}
