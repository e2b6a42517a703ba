/*
 * Declares how the receipt feature gets Intents for category drill-down, category change and the
 * dashboard, and how it opens a deeplink URL from an Activity. The first two builders take a
 * Context plus their own params data class.
 */
package com.fenletra.transactions.details.ui.api.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

interface TransactionReceiptOutboundNavigation {
    fun createCategoryDrillDownIntent(launchParams: CategoryDrillDownLaunchParams, context: Context): Intent

    fun createChangeCategoryIntent(launchParams: ChangeCategoryLaunchParams, context: Context): Intent

    fun createDashboardIntent(): Intent

    fun navigateToDeeplink(activity: Activity, url: String)

    /**
     * Every field except isUncategorised is nullable, so callers may leave out account, date or
     * category details.
     */
    data class CategoryDrillDownLaunchParams(
        val accountId: String?,
        val accountHash: String?,
        val accountProductId: String?,
        val startDate: String?,
        val categoryId: String?,
        val isUncategorised: Boolean,
        val categoryDisplayName: String?
    )

    /**
     * Every property has a default, so an instance can be built with no arguments, and
     * moneyTransferNewName is the only mutable property.
     */
    data class ChangeCategoryLaunchParams(
        val accountIdentifier: String? = "",
        val productId: String? = "",
        val transactionIdentifier: String? = "",
        val transactionStatus: String? = "",
        val categoryName: String? = "",
        val isBusinessCategory: Boolean = false,
        val launchMode: LaunchMode? = null,
        val debitCredit: DebitCredit? = DebitCredit.NOT_GIVEN,
        var moneyTransferNewName: String = ""
    ) {
        enum class LaunchMode {
            NORMAL, SELECTOR, QUICK_CATEGORISATION
        }

        enum class DebitCredit {
            DEBIT, CREDIT, NOT_GIVEN
        }
    }
}
