/*
 * Declares suspend operations that list business categories and assign one of them to a
 * transaction, given its account and transaction id.
 */
package com.fenletra.businesscashflow.business.recategorisation

import com.fenletra.businesscashflow.data.repository.recategorisation.model.BusinessCategory

interface RecategorisationModel {
    suspend fun getBusinessCategories(): List<BusinessCategory>

    suspend fun updateBusinessTransactionCategory(
        accountIdentifier: String,
        transactionId: String,
        category: BusinessCategory
    )
}
