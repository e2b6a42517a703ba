/*
 * Loads one facility by id from the repository, optionally from cache, and maps the result into
 * the MerchantFacility business model.
 */
package com.fenletra.merchants.merchantfacility.business.domain

import com.fenletra.merchants.merchantfacility.business.mapper.MerchantFacilityMapper
import com.fenletra.merchants.merchantfacility.business.model.MerchantFacility
import com.fenletra.merchants.merchantfacility.data.repository.MerchantFacilityRepository
import javax.inject.Inject

class MerchantFacilityUseCase @Inject constructor(
    private val merchantFacilityRepository: MerchantFacilityRepository
) : UseCase<MerchantFacility, MerchantFacilityUseCase.Params> {

    /**
     * Arguments are passed by position, id first and then the cache flag. No error is caught here,
     * so repository or mapper failures propagate to the caller.
     */
    override suspend fun invoke(params: Params): MerchantFacility {
        return MerchantFacilityMapper.mapToFacility(
            merchantFacilityRepository.getMerchantFacility(
                params.facilityId,
                params.getFromCache
            )
        )
    }

    data class Params(
        val facilityId: String,
        val getFromCache: Boolean
    )
}
