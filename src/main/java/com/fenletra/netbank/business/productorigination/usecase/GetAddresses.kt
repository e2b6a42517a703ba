/*
 * Loads addresses from OriginationRepository and maps them to an Addresses model. Unlike the
 * Result-returning use cases, it throws on failure.
 */
package com.fenletra.netbank.business.productorigination.usecase

import com.fenletra.netbank.business.productorigination.mapper.mapToModel
import com.fenletra.netbank.business.productorigination.model.Addresses
import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository
import javax.inject.Inject

class GetAddresses @Inject constructor(private val repository: OriginationRepository) {
    suspend operator fun invoke(): Addresses {
        return try {
            repository.getAddresses().mapToModel()
        } catch (e: Exception) {
            // Any repository or mapping error is rethrown wrapped in IllegalStateException, so
            // callers must catch it.
            throw IllegalStateException(e)
        }
    }
}
