/*
 * Fetches the billing account for a facility's outlets from the outlet repository, passing the
 * facility id and cache flag through unchanged. It then converts the repository result into the
 * business model with MerchantFacilityMapper.
 */
package com.fenletra.merchants.merchantfacility.business.domain

import com.fenletra.merchants.merchantfacility.business.mapper.MerchantFacilityMapper
import com.fenletra.merchants.merchantfacility.business.model.MerchantFacilityOutletsBillingAccount
import com.fenletra.merchants.merchantfacility.data.repository.MerchantFacilityOutletRepository
import javax.inject.Inject

/**
 * Makes request to fetch Outlets' Facilities' Billing Accounts.
 */
class MerchantFacilityOutletsBillingAccountUseCase @Inject constructor(
    private val merchantFacilityOutletRepository: MerchantFacilityOutletRepository
) : UseCase<MerchantFacilityOutletsBillingAccount, MerchantFacilityOutletsBillingAccountUseCase.Params> {

    /**
     * The repository call runs first and its result goes straight into the mapper. Nothing is
     * caught here, so repository or mapper failures reach the caller.
     */
    override suspend operator fun invoke(params: Params) =
        MerchantFacilityMapper.mapToMerchantFacilityOutletsBillingAccount(
            merchantFacilityOutletRepository.getMerchantFacilityOutletsBillingAccount(
                facilityId = params.facilityId,
                getFromCache = params.getFromCache
            )
        )

    data class Params(val facilityId: String, val getFromCache: Boolean)
}
