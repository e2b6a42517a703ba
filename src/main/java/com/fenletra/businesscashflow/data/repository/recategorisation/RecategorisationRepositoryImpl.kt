/*
 * Serves business categories from a cache, falling back to the service and mapper on a miss and
 * storing the mapped list. It also sends single-transaction recategorisation requests to the
 * service.
 */
package com.fenletra.businesscashflow.data.repository.recategorisation

import com.fenletra.businesscashflow.data.cache.BusinessCashFlowRecategorisationCache
import com.fenletra.businesscashflow.data.repository.recategorisation.model.BusinessCategory
import com.fenletra.businesscashflow.data.service.BusinessCashFlowService
import com.fenletra.businesscashflow.data.service.model.UpdateBusinessTransactionCategoryRequest
import javax.inject.Inject

class RecategorisationRepositoryImpl @Inject constructor(
    private val service: BusinessCashFlowService,
    private val cache: BusinessCashFlowRecategorisationCache,
    private val mapper: RecategorisationMapper
) : RecategorisationRepository {
    override suspend fun getBusinessCategories(): List<BusinessCategory> {
        // Only a null cache result counts as a miss, so a cached value, even an empty list, is
        // returned without a service call.
        return cache.getBusinessCategories() ?: run {
            val categories = mapper.mapToBusinessCategoryList(service.getBusinessCategories())
            // The cache is written only after mapping succeeds, so a mapper exception propagates
            // and leaves the cache unchanged.
            cache.updateBusinessCategories(categories)
            categories
        }
    }

    override suspend fun updateBusinessTransactionCategory(
        accountIdentifier: String,
        transactionId: String,
        category: BusinessCategory
    ) {
        // Always sends ChangeOption.CurrentOnly, and callers have no way to choose another option.
        val updateRequest = UpdateBusinessTransactionCategoryRequest(
            category = UpdateBusinessTransactionCategoryRequest.BusinessCategory(
                id = category.id,
                name = category.name
            ),
            option = UpdateBusinessTransactionCategoryRequest.ChangeOption.CurrentOnly
        )
        service.updateBusinessTransactionCategory(
            accountIdentifier = accountIdentifier,
            transactionId = transactionId,
            request = updateRequest
        )
    }
}
