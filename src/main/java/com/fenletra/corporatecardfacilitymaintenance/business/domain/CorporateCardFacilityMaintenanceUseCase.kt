/*
 * Loads facility details for one account from the repository and converts the response into the
 * domain details model through FacilityMapper, so callers get overview and manage tab data in one
 * result. Params carries the account number and whether the repository may answer from its cache.
 */
package com.fenletra.corporatecardfacilitymaintenance.business.domain

import com.fenletra.corporatecardfacilitymaintenance.business.mapper.FacilityMapper
import com.fenletra.corporatecardfacilitymaintenance.business.model.CorporateCardFacilityMaintenanceDetails
import com.fenletra.corporatecardfacilitymaintenance.data.repository.CorporateCardFacilityMaintenanceRepository
import javax.inject.Inject

/**
 * Get [CorporateCardFacilityMaintenanceDetails] from [CorporateCardFacilityMaintenanceRepository]
 *
 * @see CorporateCardFacilityMaintenanceRepository
 */
class CorporateCardFacilityMaintenanceUseCase @Inject constructor(
    private val corporateCardFacilityMaintenanceRepository: CorporateCardFacilityMaintenanceRepository
) : UseCase<CorporateCardFacilityMaintenanceDetails, CorporateCardFacilityMaintenanceUseCase.Params> {

    data class Params(val accountNumber: String, val getFromCache: Boolean)

    override suspend fun invoke(params: Params): CorporateCardFacilityMaintenanceDetails {
        /**
         * Any exception from the repository reaches the caller unchanged, because this use case
         * adds no handling of its own.
         */
        val responseDetails = corporateCardFacilityMaintenanceRepository.getFacilityDetails(
            accountNumber = params.accountNumber,
            getFromCache = params.getFromCache
        )

        return FacilityMapper.mapToCorporateCardFacilityMaintenanceDetails(responseDetails)
    }
}
