/*
 * Gets categories for the shared preferences cache of FetchCategoryUseCase from CashFlowService,
 * which the base class calls only when no category string is stored.
 */
package com.fenletra.recategorisation.business

import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.Category
import com.fenletra.moneymanagement.cashflow.data.service.CashFlowService
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.recategorisation.business.api.FetchCategoryUseCase
import com.fenletra.storage.DataStorage
import javax.inject.Inject

internal class FetchCategoryUseCaseImpl @Inject constructor(
    private val cashFlowService: CashFlowService,
    @AppPreferencesStorage
    val preferencesStorage: DataStorage
) : FetchCategoryUseCase(preferencesStorage) {

    /**
     * accountIdentifier is unused here because the service call takes no account argument.
     */
    override suspend fun getRemoteCategories(accountIdentifier: String): List<Category> {
        return cashFlowService.retrieveCategories()
    }
}
