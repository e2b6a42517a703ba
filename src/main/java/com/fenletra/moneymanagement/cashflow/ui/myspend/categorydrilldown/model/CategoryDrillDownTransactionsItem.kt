/*
 * Represents one transaction row in the category drill-down list, a CategoryDrillDownBaseItem that
 * keeps its category, fee and transaction type as raw names. getCategory, getFeeType and
 * getTransactionType parse those names each time they are called, so no result is cached. Because
 * categoryName is the only var, reassigning it changes what the next getCategory call returns.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model

import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model.CategoryDrillDownBaseItem
import com.fenletra.moneymanagement.cashflow.data.api.myspend.transaction.AccountIdentifier
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav
import com.fenletra.transactions.details.ui.api.common.FeeType
import com.fenletra.transactions.details.ui.api.common.TransactionType

class CategoryDrillDownTransactionsItem(
    var categoryName: String,
    val description: String?,
    val descriptionWithoutAmount: String?,
    val amount: String?,
    val transactionIdentifier: String,
    val transactionStatus: String,
    val accountIdentifier: String?,
    val transactionTypeName: String,
    val feeName: String,
    val account: AccountIdentifier?,
    val transactionCategory: Category? = null,
    val debitCredit: ChangeCategoryNav.Constants.DebitCredit,
) :
    CategoryDrillDownBaseItem() {

    /**
     * When StringUtils.isBlank(amount) holds, the result is MESSAGE whatever categoryName
     * contains. Only otherwise is the name looked up through fromName, so a row without an amount
     * never shows a spend category.
     */
    private fun parseCategory(category: String) =
        when {
            StringUtils.isBlank(amount) -> {
                com.fenletra.netbank.feature.category.Category.MESSAGE
            }
            else -> {
                com.fenletra.netbank.feature.category.Category
                    .fromName(category)
            }
        }

    fun getCategory() = parseCategory(categoryName)

    fun getFeeType() = FeeType.fromName(feeName)

    fun getTransactionType() = TransactionType.fromName(transactionTypeName)
}
