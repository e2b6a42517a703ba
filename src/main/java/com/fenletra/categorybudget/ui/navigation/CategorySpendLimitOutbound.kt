/*
 * Declares the Intents this feature needs for screens outside it: category drill-down, changing a
 * transaction's category, and a transaction receipt.
 */
package com.fenletra.categorybudget.ui.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

interface CategorySpendLimitOutbound {

    /**
     * startDate is required but endDate may be null; both are plain strings whose format this
     * interface doesn't fix.
     */
    fun createCategoryDrillDownIntent(
        context: Context,
        category: CategoryDto,
        transactionCategory: Category?,
        startDate: String,
        endDate: String?
    ): Intent

    /**
     * Every identifier is a String and the amount is a Double.
     */
    fun createChangeCategoryIntent(
        accountId: String,
        transactionId: String,
        transactionStatus: String,
        categoryIdentifier: String,
        productId: String,
        amount: Double
    ): Intent

    fun createTransactionReceiptIntent(
        accountIdentifier: String,
        transactionId: String,
        shouldDisplayCategorySpend: Boolean,
        productId: String
    ): Intent
}
