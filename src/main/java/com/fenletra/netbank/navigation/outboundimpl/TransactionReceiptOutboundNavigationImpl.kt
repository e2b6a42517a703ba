/*
 * Translates transaction receipt navigation requests into intents from other features' navigators.
 * Change-category requests are split on the business flag, and two private extension functions map
 * their launch params into the target feature's own types. A drill-down request becomes a
 * one-account launch with a credit/debit filter. Deep links are passed to the deep-link helper
 * only from a matching activity type.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInboundNavigation
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.CreditDebitType
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.utils.deeplink.UiDeepLink
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav
import com.fenletra.transactions.details.ui.api.navigation.TransactionReceiptOutboundNavigation
import javax.inject.Inject

/**
 * Implementation of TransactionReceipt that defines out-bound navigation events to the classes not accessible from
 * the transaction receipt feature
 */
@Suppress("unused")
class TransactionReceiptOutboundNavigationImpl @Inject constructor(
    private val changeCategoryNav: ChangeCategoryNav,
    private val businessCashFlowInboundNavigation: BusinessCashFlowInboundNavigation,
    private val dashboardNav: DashboardNav,
    private val categoryDrillDownNav: CategoryDrillDownNav,
    private val deepLink: UiDeepLink
) :
    TransactionReceiptOutboundNavigation {

    /**
     * Business categories go to the business cash-flow navigator, which receives only the account,
     * transaction and category name. All other categories go to the general change-category
     * navigator with the full mapped params, including launch mode and debit/credit.
     */
    override fun createChangeCategoryIntent(
        launchParams: TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams,
        context: Context,
    ): Intent =
        if (launchParams.isBusinessCategory) {
            businessCashFlowInboundNavigation.createChangeBusinessCategoryIntent(
                launchParams = launchParams.mapToBusinessLaunchParams(),
                context = context
            )
        } else {
            // The !! makes a null result from this navigator throw a NullPointerException here,
            // because this method must return a non-null Intent.
            changeCategoryNav.createChangeCategoryIntent(
                launchParams = launchParams.mapToLaunchParams(),
                context = context
            )!!
        }

    override fun createCategoryDrillDownIntent(
        launchParams: TransactionReceiptOutboundNavigation.CategoryDrillDownLaunchParams,
        context: Context
    ): Intent {

        // Uncategorised transactions limit the drill-down to debits, and any other category shows
        // both directions. For example, isUncategorised = true gives DEBIT and false gives ALL.
        val isDebit: Boolean = launchParams.isUncategorised
        val creditDebitType = if (isDebit) {
            CreditDebitType.DEBIT
        } else {
            CreditDebitType.ALL
        }

        // The drill-down is always for one account, with -1 given as the position.
        return categoryDrillDownNav.createCategoryDrillDownIntent(
            launchParams = CategoryDrillDownNav.LaunchParams(
                identifier = launchParams.accountId,
                accountHash = launchParams.accountHash,
                accountProductId = launchParams.accountProductId,
                startDate = launchParams.startDate,
                categoryName = launchParams.categoryId,
                position = -1,
                creditDebitType = creditDebitType,
                categoryDisplayName = launchParams.categoryDisplayName,
            ),
        )
    }

    override fun createDashboardIntent(): Intent {
        return dashboardNav.createDashboardIntent()
    }

    override fun navigateToDeeplink(activity: Activity, url: String) {
        // Deep links open only from activities of this base type; any other activity makes this a
        // no-op.
        if (activity is BaseMvpActivity<*, *>) {
            deepLink.openDeepLink(activity, url)
        }
    }

    /**
     * Copies the shared fields and converts each receipt-side enum to the change-category constant
     * of the same name; for example, SELECTOR becomes
     * ChangeCategoryNav.Constants.LaunchMode.SELECTOR. Because of the else branches, a
     * receipt-side value without a case here maps to null instead of failing to compile.
     */
    private fun TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams.mapToLaunchParams() =
        ChangeCategoryNav.LaunchParams(
            accountIdentifier = this.accountIdentifier,
            productId = this.productId,
            transactionIdentifier = this.transactionIdentifier,
            transactionStatus = this.transactionStatus,
            categoryName = this.categoryName,
            launchMode = when (this.launchMode) {
                TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams.LaunchMode.NORMAL -> {
                    ChangeCategoryNav.Constants.LaunchMode.NORMAL
                }
                TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams.LaunchMode.SELECTOR -> {
                    ChangeCategoryNav.Constants.LaunchMode.SELECTOR
                }
                TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams.LaunchMode.QUICK_CATEGORISATION -> {
                    ChangeCategoryNav.Constants.LaunchMode.QUICK_CATEGORISATION
                }
                else -> null
            },
            debitCredit = when (this.debitCredit) {
                TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams.DebitCredit.DEBIT -> {
                    ChangeCategoryNav.Constants.DebitCredit.DEBIT
                }
                TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams.DebitCredit.CREDIT -> {
                    ChangeCategoryNav.Constants.DebitCredit.CREDIT
                }
                TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams.DebitCredit.NOT_GIVEN -> {
                    ChangeCategoryNav.Constants.DebitCredit.NOT_GIVEN
                }
                else -> null
            },
            moneyTransferNewName = this.moneyTransferNewName
        )

    /**
     * Only the account identifier, transaction identifier and category name carry over. Product,
     * status, launch mode, debit/credit and the money-transfer name are not passed for business
     * categories.
     */
    private fun TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams.mapToBusinessLaunchParams() =
        BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams(
            accountIdentifier = this.accountIdentifier,
            transactionIdentifier = this.transactionIdentifier,
            categoryName = this.categoryName,
        )
}
