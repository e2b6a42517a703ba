package com.fenletra.recategorisation.business.changecategory

import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.ChangeCategoryOption

/**
 * Use case for changing a transaction's category and tracking the banner's dismissed state
 */
interface ChangeCategoryUseCase {
    /**
     * Posts the new category for one transaction, the option is passed through to the service
     * unchanged.
     */
    suspend fun setTransactionCategory(
        accountIdentifier: String,
        transactionId: String,
        category: String,
        categoryId: String,
        changeCategoryOption: ChangeCategoryOption
    )

    /**
     * Fetch if budget notice is to be dismissed
     */
    suspend fun getIsBannerDismissed(): Boolean

    /**
     * Update if budget notice is to be dismissed
     */
    suspend fun updateIsBannerDismissed(isBannerDismissed: Boolean)
}
