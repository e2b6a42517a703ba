/*
 * Fetches eligibility for the given product code from OriginationRepository and maps the answer to
 * ProductEligibility, wrapping the outcome in a Result.
 */
package com.fenletra.netbank.business.productorigination.usecase

import com.fenletra.netbank.business.productorigination.mapper.mapToModel
import com.fenletra.netbank.business.productorigination.model.ProductEligibility
import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository
import javax.inject.Inject

class GetProductEligibility @Inject constructor(private val repository: OriginationRepository) {
    /**
     * The code is passed on unchanged, so an empty or unknown code is left to the repository. Any
     * exception it throws becomes Result.failure.
     */
    suspend operator fun invoke(productCode: String): Result<ProductEligibility>  = try {
        val eligible = repository.getProductEligibility(productCode)
        val model = eligible.mapToModel()
        Result.success(model)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
