/*
 * Declares the suspending contract for loading business categories and for moving one transaction,
 * identified by account and transaction id, to a category.
 */
package com.fenletra.businesscashflow.data.repository.recategorisation

import com.fenletra.businesscashflow.data.repository.recategorisation.model.BusinessCategory

interface RecategorisationRepository {

    suspend fun getBusinessCategories(): List<BusinessCategory>

    suspend fun updateBusinessTransactionCategory(
        accountIdentifier: String,
        transactionId: String,
        category: BusinessCategory
    )
}
