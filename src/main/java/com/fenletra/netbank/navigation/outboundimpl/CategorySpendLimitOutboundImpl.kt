/*
 * Gives the category spend limit feature Intents for category drill-down, for changing a
 * transaction's category and for viewing a transaction receipt. Each method repackages its
 * arguments for CategoryDrillDownNav, CashFlowNav or TransactionReceiptNav and returns the
 * resulting Intent unchanged. The drill-down method fills several launch fields with fixed values.
 * The change-category method turns a signed amount into a DebitCredit value before delegating.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent

import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitOutbound
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.CreditDebitType
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.netbank.navigation.TransactionReceiptNav
import javax.inject.Inject

internal class CategorySpendLimitOutboundImpl @Inject constructor(
    private val cashFlowNav: CashFlowNav,
    private val categoryDrillDownNav: CategoryDrillDownNav,
    private val transactionReceiptNav: TransactionReceiptNav
) : CategorySpendLimitOutbound {

    override fun createCategoryDrillDownIntent(
        context: Context,
        category: CategoryDto,
        transactionCategory: Category?,
        startDate: String,
        endDate: String?
    ) = run {
        // identifier, accountProductId, shouldDisplayCategorySpend and creditDebitType are the
        // same for every drill-down from here. Only the names and dates come from the caller, and
        // endDate may be null. Both names prefer the transaction category and fall back to
        // category.categoryName when transactionCategory is null. For example, a null
        // transactionCategory with categoryName X gives X as both categoryName and
        // categoryDisplayName.
        categoryDrillDownNav.createCategoryDrillDownIntent(
            launchParams = CategoryDrillDownNav.LaunchParams(
                identifier = "all",
                accountProductId = "FE026",
                shouldDisplayCategorySpend = true,
                creditDebitType = CreditDebitType.ALL,
                categoryName = transactionCategory?.nameIdentifier ?: category.categoryName,
                startDate = startDate,
                endDate = endDate,
                categoryDisplayName = transactionCategory?.displayName ?: category.categoryName,
            ),
            context = context
        )
    }

    override fun createChangeCategoryIntent(
        accountId: String, transactionId: String, transactionStatus: String,
        categoryIdentifier: String, productId: String, amount: Double
    ): Intent {
        // CashFlowNav.DebitCredit.fromAmount picks debit or credit from the amount, and how zero
        // is handled is decided there. These arguments are positional, and productId moves from
        // fifth place to last, so the order must follow CashFlowNav's signature.
        return cashFlowNav.createChangeCategoryIntent(
            accountId, transactionId, transactionStatus, categoryIdentifier,
            CashFlowNav.DebitCredit.fromAmount(amount), productId
        )
    }

    override fun createTransactionReceiptIntent(
        accountIdentifier: String,
        transactionId: String,
        shouldDisplayCategorySpend: Boolean,
        productId: String
    ): Intent {
        // transactionId is mapped onto transactionIdentifier, and the other three fields keep
        // their names.
        return transactionReceiptNav.createTransactionReceiptIntent(
            TransactionReceiptNav.LaunchParams(
                accountIdentifier = accountIdentifier,
                productId = productId,
                transactionIdentifier = transactionId,
                shouldDisplayCategorySpend = shouldDisplayCategorySpend
            )
        )
    }
}
