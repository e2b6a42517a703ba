/*
 * Maps ProductApplications into a request, passes it to the repository's initiateApplications, and
 * converts the response into Accounts. The steps run in that order within one try, so the first
 * step to throw ends the call with Result.failure.
 */
package com.fenletra.netbank.business.productorigination.usecase

import com.fenletra.netbank.business.productorigination.mapper.mapToDto
import com.fenletra.netbank.business.productorigination.mapper.mapToModel
import com.fenletra.netbank.business.productorigination.model.Accounts
import com.fenletra.netbank.business.productorigination.model.ProductApplications
import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository
import javax.inject.Inject

class InitiateApplications @Inject constructor(private val originationRepository: OriginationRepository) {
    /**
     * Returns the same Accounts type as CreateApplications and RetrieveApplications.
     */
    suspend operator fun invoke(applications: ProductApplications): Result<Accounts> = try {
        val applicationsDto = applications.mapToDto()
        val applicationResponse = originationRepository.initiateApplications(applicationsDto)
        val accounts = applicationResponse.mapToModel()
        Result.success(accounts)
    } catch (exception: Exception) {
        Result.failure(exception)
    }
}
