package com.fenletra.recategorisation.business.changecategory

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.ChangeCategoryOption
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.ChangeCategoryRequest
import com.fenletra.moneymanagement.cashflow.data.api.recategorisation.ChangeCategoryService
import javax.inject.Inject

/**
 * Posts category changes and delegates the banner flag to the spend-limit repository.
 */
internal class ChangeCategoryUseCaseImpl @Inject constructor(
    private val changeCategoryService: ChangeCategoryService,
    private val categorySpendLimitRepository: CategorySpendLimitRepository,
) : ChangeCategoryUseCase {

    /**
     * Fetch if budget notice is to be dismissed
     * @return Boolean
     */
    override suspend fun getIsBannerDismissed(): Boolean =
        categorySpendLimitRepository.getIsBannerDismissed() ?: false

    /**
     * Update if budget notice is to be dismissed
     * @param isBannerDismissed Boolean
     */
    override suspend fun updateIsBannerDismissed(isBannerDismissed: Boolean) =
        categorySpendLimitRepository.updateIsBannerDismissed(isBannerDismissed)

    /**
     * Sets the category of a transaction.
     * @param accountIdentifier String - accountId
     * @param transactionId String - transactionId
     * @param category String - category name
     * @param categoryId String - category id
     * @param changeCategoryOption ChangeCategoryOption
     */
    override suspend fun setTransactionCategory(
        accountIdentifier: String,
        transactionId: String,
        category: String,
        categoryId: String,
        changeCategoryOption: ChangeCategoryOption
    ) {
        // If this call throws, the caches below are not cleared.
        changeCategoryService.setTransactionCategory(
            accountIdentifier,
            transactionId,
            ChangeCategoryRequest(
                id = categoryId,
                name = category,
                changeCategoryOption = changeCategoryOption
            )
        )
        //clear cached data after posting a category change
        categorySpendLimitRepository.clearCaches()
    }
}
