/*
 * Implements RecategorisationModel by passing each call straight to the injected
 * RecategorisationRepository, with no caching, checks or mapping. Results and exceptions from the
 * repository reach the caller unchanged.
 */
package com.fenletra.businesscashflow.business.recategorisation

import com.fenletra.businesscashflow.data.repository.recategorisation.RecategorisationRepository
import com.fenletra.businesscashflow.data.repository.recategorisation.model.BusinessCategory
import javax.inject.Inject

class RecategorisationModelImpl @Inject constructor(private val recategorisationRepository: RecategorisationRepository) : RecategorisationModel {
    override suspend fun getBusinessCategories(): List<BusinessCategory> {
        return recategorisationRepository.getBusinessCategories()
    }

    override suspend fun updateBusinessTransactionCategory(
        accountIdentifier: String,
        transactionId: String,
        category: BusinessCategory
    ) {
        // Returns only after the repository call completes, because that call suspends the caller
        // until it finishes.
        recategorisationRepository.updateBusinessTransactionCategory(
            accountIdentifier,
            transactionId,
            category
        )
    }
}
