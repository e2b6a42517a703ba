/*
 * Gets categories for the shared preferences cache of FetchCategoryUseCase from
 * MySpendTransactionService, looked up per account, and is reached only when the cache is empty.
 */
package com.fenletra.recategorisation.business

import com.fenletra.moneymanagement.cashflow.data.api.myspend.MySpendTransactionService
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.Category
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.recategorisation.business.api.FetchCategoryUseCase
import com.fenletra.storage.DataStorage
import javax.inject.Inject

internal class FetchCategoryUseCaseLegacy @Inject constructor(
    private val mySpendTransactionService: MySpendTransactionService,
    @AppPreferencesStorage
    val preferencesStorage: DataStorage
) : FetchCategoryUseCase(preferencesStorage) {

    override suspend fun getRemoteCategories(accountIdentifier: String): List<Category> {
        // Unwraps the categories list from the service response; the base class caches under a key
        // chosen only by the DDA flag, so results for different accounts share one entry.
        return mySpendTransactionService.retrieveCategories(accountIdentifier).categories
    }
}
