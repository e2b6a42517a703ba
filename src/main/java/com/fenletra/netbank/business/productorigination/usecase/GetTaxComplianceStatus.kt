/*
 * Fetches the tax compliance status from OriginationRepository and maps the reply to a
 * TaxComplianceStatus model inside a Result. It takes no input.
 */
package com.fenletra.netbank.business.productorigination.usecase

import com.fenletra.netbank.business.productorigination.mapper.mapToModel
import com.fenletra.netbank.business.productorigination.model.TaxComplianceStatus
import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository
import javax.inject.Inject

class GetTaxComplianceStatus @Inject constructor(private val originationRepository: OriginationRepository) {

    /**
     * Exceptions from both the fetch and the mapping are caught here and returned as
     * Result.failure.
     */
    suspend operator fun invoke(): Result<TaxComplianceStatus> = try {
        val taxStatus = originationRepository.getTaxComplianceStatus()
        val taxStatusDto = taxStatus.mapToModel()
        Result.success(taxStatusDto)
    } catch (ex: Exception) {
        Result.failure(ex)
    }
}
