/*
 * Fetches the raw customer status from the repository and passes it through the status mapper to
 * produce the domain saving info.
 */
package com.fenletra.savings.smartsavings.business

import com.fenletra.savings.smartsavings.business.mapper.CustomerStatusMapper
import com.fenletra.savings.smartsavings.business.models.SavingInfo
import com.fenletra.savings.smartsavings.data.repositories.IntelligentSavingsRepository

internal class IntelligentSavingMoneyPlanModelImpl(
    private val repository: IntelligentSavingsRepository,
    private val customerStatusMapper: CustomerStatusMapper,
) :
    IntelligentSavingMoneyPlanModel {

    /**
     * Repository failures and required-field errors raised by the mapper reach the caller
     * unchanged.
     */
    override suspend fun getCustomerStatus(): SavingInfo =
        customerStatusMapper.mapToDomainModel(repository.getCustomerStatus())
}
