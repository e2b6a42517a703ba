package com.fenletra.insurance.data.repository

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.insurance.data.cache.GeneralInsuranceCache
import com.fenletra.insurance.data.dto.GeneralInsuranceContentResponse
import com.fenletra.insurance.data.dto.GeneralInsurancePolicyDetailsResponse
import com.fenletra.insurance.data.service.GeneralInsuranceContentService
import com.fenletra.insurance.data.service.GeneralInsuranceService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject

/**
 * Implementation for GeneralInsuranceRepository with GeneralInsuranceCache
 */
class GeneralInsuranceRepositoryImpl @Inject constructor(
    private val generalInsuranceContentService: GeneralInsuranceContentService,
    private val generalInsuranceService: GeneralInsuranceService,
    private val cache: GeneralInsuranceCache
) : GeneralInsuranceRepository {

    /**
     * Returns General Insurance Content details of requested type, from the cache when present,
     * otherwise from the content service, caching a successful response
     *
     * @param type insurance type (home, landlord or motor) to retrieve content details
     * for the requested type
     *
     * @return Result with GeneralInsuranceContentResponse, or with ReasonStatus on failure.
     */
    override suspend fun getGeneralInsuranceContent(type: GeneralInsuranceRepository.InsuranceType)
    : Result<GeneralInsuranceContentResponse, ReasonStatus> {
        // The cache is keyed by insurance type, so each of the three types is fetched from the
        // service at most once while a successful entry remains.
        val cachedValue = cache.generalInsuranceContentResponses[type]

        // A cache hit returns without any service call and with an empty reason status, just like
        // a fresh successful fetch.
        if (cachedValue != null) {
            return Result.success(cachedValue, ReasonStatus.empty())
        }

        // The exhaustive when maps each type to exactly one node path, for example MOTOR to the
        // motor details path.
        val nodePath = when (type) {
            GeneralInsuranceRepository.InsuranceType.HOME ->
                GENERAL_INSURANCE_HOME_DETAILS_CONTENT_NODE_PATH
            GeneralInsuranceRepository.InsuranceType.LANDLORD ->
                GENERAL_INSURANCE_LANDLORD_DETAILS_CONTENT_NODE_PATH
            GeneralInsuranceRepository.InsuranceType.MOTOR ->
                GENERAL_INSURANCE_MOTOR_DETAILS_CONTENT_NODE_PATH
        }

        // As in the other methods, any exception thrown by the service produces failure.
        val cq5Response = try {
            generalInsuranceContentService.getGeneralInsuranceContent(
                cmsRequest = CQ5CopyRequest(
                    contentNodePath = nodePath
                )
            )
        } catch (e: Exception) {
            return Result.failure(ReasonStatus.error())
        }

        val response = cq5Response.body()
        // A success status together with a non-null body is required; otherwise the result is a
        // generic error.
        return if (cq5Response.isSuccessful && response != null) {
            // Only successful responses are stored, so a failure is retried on the next request
            // instead of being remembered.
            cache.generalInsuranceContentResponses[type] = response
            Result.success(response, ReasonStatus.empty())
        } else {
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Returns General Insurance policy details for specific policy number; any exception
     * produces failure
     *
     * @param policyNumber specific policy number to return Insurance policy details
     *
     * @return result with GeneralInsurancePolicyDetailsResponse data class or ReasonStatus
     */
    override suspend fun getGeneralInsurancePolicyDetails(policyNumber: String):
            Result<GeneralInsurancePolicyDetailsResponse, ReasonStatus> {
        // Policy details are never cached, so each call goes to the service with the given policy
        // number.
        try {
            val response = generalInsuranceService.getGeneralInsurancePolicyDetails(policyNumber)
            val result = response.body()

            if (response.isSuccessful && result != null) {
                return Result.success(result, ReasonStatus.empty())
            } else {
                return Result.failure(ReasonStatus.error())
            }
        } catch (e: Exception) {
            return Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Internal companion object to hold content node paths
     */
    @Deprecated(
        message = "This constants should be removed once there is content " +
            "CQ5 mapping solution"
    )
    private companion object {
        /**
         * These are relative content paths, one per insurance type, and they differ only in the
         * file name.
         */
        const val GENERAL_INSURANCE_HOME_DETAILS_CONTENT_NODE_PATH =
            "content/api/app/insurance/general-insurance/v1/home-details.jsoncnt.json"
        const val GENERAL_INSURANCE_LANDLORD_DETAILS_CONTENT_NODE_PATH =
            "content/api/app/insurance/general-insurance/v1/landlord-details.jsoncnt.json"
        const val GENERAL_INSURANCE_MOTOR_DETAILS_CONTENT_NODE_PATH =
            "content/api/app/insurance/general-insurance/v1/motor-details.jsoncnt.json"
    }
}
