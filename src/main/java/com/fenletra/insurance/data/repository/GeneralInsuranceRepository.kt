package com.fenletra.insurance.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.insurance.data.dto.GeneralInsuranceContentResponse
import com.fenletra.insurance.data.dto.GeneralInsurancePolicyDetailsResponse

/**
 * Defines repository APIs for GeneralInsurance related DTOs
 */
interface GeneralInsuranceRepository {
    /**
     * Retrieves Content details for General Insurance details screen
     *
     * @return Result with GeneralInsuranceContentResponse on success or ReasonStatus on failure
     */
    suspend fun getGeneralInsuranceContent(type: InsuranceType)
    : Result<GeneralInsuranceContentResponse, ReasonStatus>

    /**
     * Retrieves General Insurance details for specific policy number
     *
     * @param policyNumber specific policy number used to retrieve details
     *
     * @return result with GeneralInsurancePolicyDetailsResponse data class or ReasonStatus
     */
    suspend fun getGeneralInsurancePolicyDetails(policyNumber: String)
    :Result<GeneralInsurancePolicyDetailsResponse, ReasonStatus>

    /**
     * Each value selects its own content node path and its own cache entry in the implementation,
     * so adding a value requires a matching branch there, because the when expression must stay
     * exhaustive.
     */
    enum class InsuranceType { HOME, LANDLORD, MOTOR }
}
