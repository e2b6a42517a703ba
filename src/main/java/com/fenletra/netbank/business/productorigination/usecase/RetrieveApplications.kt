/*
 * Looks up applications by their numbers through OriginationRepository and maps the result to
 * Accounts, returning it in a Result.
 */
package com.fenletra.netbank.business.productorigination.usecase

import com.fenletra.netbank.business.productorigination.mapper.mapToModel
import com.fenletra.netbank.business.productorigination.model.Accounts
import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository
import javax.inject.Inject

class RetrieveApplications @Inject constructor(private val originationRepository: OriginationRepository) {
    /**
     * The list goes to the repository as given, with no filtering of duplicates or an empty list
     * here. Any exception becomes Result.failure.
     */
    suspend operator fun invoke(applicationNumbers: List<String>): Result<Accounts> = try {
        val applications = originationRepository.retrieveApplications(applicationNumbers)
        val model = applications.mapToModel()
        Result.success(model)
    } catch (exception: Exception) {
        Result.failure(exception)
    }
}
