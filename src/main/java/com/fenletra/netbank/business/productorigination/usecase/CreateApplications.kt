/*
 * Sends a Products model to OriginationRepository to create applications and maps the reply into
 * Accounts. Any failure comes back as a Result value rather than a thrown exception.
 */
package com.fenletra.netbank.business.productorigination.usecase

import com.fenletra.netbank.business.productorigination.mapper.mapToDto
import com.fenletra.netbank.business.productorigination.mapper.mapToModel
import com.fenletra.netbank.business.productorigination.model.Accounts
import com.fenletra.netbank.business.productorigination.model.Products
import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository
import javax.inject.Inject

class CreateApplications @Inject constructor(private val originationRepository: OriginationRepository) {
    /**
     * Both mappings sit inside the try, so a mapper error ends in Result.failure just like a
     * repository error.
     */
    suspend operator fun invoke(products: Products): Result<Accounts> = try {
        val dto = products.mapToDto()
        val applications = originationRepository.createApplications(dto)
        val model = applications.mapToModel()
        Result.success(model)
    } catch (exception: Exception) {
        Result.failure(exception)
    }
}
