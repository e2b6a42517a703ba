/*
 * Models the spending-insight card states that an account detail list can show. Three variants
 * carry amounts, a category or preformatted text, and three fixed objects stand for loading, empty
 * and error states.
 */
package com.fenletra.moneymanagement.cashflow.business.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

sealed class SpendingInsight(val isPlaceholder: Boolean = false) :
    AccountDetailListItem() {

    data class OverSpendingItem(val deltaAmount: Double) : SpendingInsight()

    data class TopCategoryItem(
        val category: CategoryDto,
        val amount: Double,
        val transactionCategory: Category? = null
    ) : SpendingInsight()

    /**
     * Unlike the numeric variants, every field here is already-formatted text.
     */
    data class CurrentCycleInsight(
        val cycleTimeFrame: String,
        val cycleFrequencyText: String,
        val spentAmount: String,
        val accountNumberHash: String
    ) : SpendingInsight()

    /**
     * This is the only variant that sets isPlaceholder to true; all others keep the default false.
     */
    data object PlaceholderItem : SpendingInsight(true)
    data object EmptyItem : SpendingInsight()
    data object ErrorItem : SpendingInsight()
}
