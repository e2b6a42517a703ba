package com.fenletra.moneymanagement.cashflow.business.categorydrilldown

import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model.CategoryDrillDownBaseItem
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.CreditDebitType

/**
 * Business layer for category drill down screen.
 */
interface CategoryDrillDownUseCase {
    /**
     * Retrieve category drill down data for account view / card view.
     *
     * @param accountIdentifier Account Identifier.
     * @param accountHash Account / Card Hash Identifier.
     *                    Used for [CashFlowRepository.fetchAccountTransactions] service call.
     * @param category Selected category.
     * @param date Selected category drill down date.
     * @param creditDebitType Credit or Debit type.
     * @param useCachedResponse Indicates whether [CategoryDrillDownUseCaseImpl] should use cache
     * or make service calls.
     *
     * @return Returns a list of Category Drill Down Items.
     */
    suspend fun retrieveCategoryDrillDown(
        accountIdentifier: String?,
        accountHash: String?,
        category: String,
        date: String,
        creditDebitType: CreditDebitType,
        useCachedResponse: Boolean
    ): List<CategoryDrillDownBaseItem>

    /**
     * Retrieve category drill down data for aggregate view.
     *
     * @param aggregateViewIdentifier Aggregate view Identifier.
     * @param category Selected category.
     * @param date Selected category drill down date.
     * @param creditDebitType Credit or Debit type.
     * @param useCachedResponse Indicates whether [CategoryDrillDownUseCaseImpl] should use cache
     * or make service calls.
     * @param endDate Optional end date; when given, [date] is used as the start date.
     *
     * @return Returns a list of Category Drill Down Items.
     */
    suspend fun retrieveAggregateCategoryDrillDown(
        aggregateViewIdentifier: String?,
        category: String,
        date: String,
        creditDebitType: CreditDebitType,
        useCachedResponse: Boolean,
        endDate: String? = null
    ): List<CategoryDrillDownBaseItem>

    /**
     * Updates category drill down data.
     *
     * @param date Selected category drill down date. Used in item builder.
     * @param transactionIdentifier Transaction identifier of transaction being deleted.
     *
     * @return Returns a list of Category Drill Down Items.
     */
    suspend fun updateCategoryDrillDown(
        date: String,
        transactionIdentifier: String
    ): List<CategoryDrillDownBaseItem>
}
