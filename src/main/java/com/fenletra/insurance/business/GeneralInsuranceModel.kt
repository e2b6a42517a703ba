/*
 * Builds one general insurance account details result from a policy number and a sales product
 * code. A fixed table turns the sales product code into an InsuranceType. That type picks which
 * content the repository loads, and the policy details are fetched at the same time. The two
 * payloads are then passed to the mapper together with the original identifiers.
 */
package com.fenletra.insurance.business

import com.fenletra.insurance.business.mapper.GeneralInsuranceAccountDetailsMapper
import com.fenletra.insurance.business.model.GeneralInsuranceAccountDetailsResult
import com.fenletra.insurance.business.model.InsuranceType
import com.fenletra.insurance.data.repository.GeneralInsuranceRepository
import com.fenletra.insurance.data.repository.GeneralInsuranceRepository.InsuranceType as DCInsuranceType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Provides access to General Insurance data. This uses a mapper to map data returned from the
 * [GeneralInsuranceRepository] to a business model.
 */
class GeneralInsuranceModel @Inject constructor(
    private val repository: GeneralInsuranceRepository,
    private val mapper: GeneralInsuranceAccountDetailsMapper,
) {
    /**
     * Returns a [GeneralInsuranceAccountDetailsResult] for the given policy number and sales product code
     */
    suspend fun getGeneralInsuranceAccountDetailsResult(
        coroutineScope: CoroutineScope,
        policyNumber: String,
        salesProductCode: String,
    ): GeneralInsuranceAccountDetailsResult {
        // Both async blocks start before either is awaited, so the two repository calls overlap.
        // If either one throws, the other is cancelled and the exception comes out of this call.
        return withContext(coroutineScope.coroutineContext) {
            // An unknown sales product code throws inside this block, and the error surfaces at
            // async1.await(). For example, "931864" becomes LANDLORD and then
            // DCInsuranceType.LANDLORD.
            val async1 = async {
                val insuranceTypeBySalesProductCode =
                    getInsuranceTypeBySalesProductCode(salesProductCode)

                // This when has no else branch, so adding a value to InsuranceType will not
                // compile until a matching repository type is mapped here.
                val dcInsuranceType =
                    when (insuranceTypeBySalesProductCode) {
                        InsuranceType.HOME -> DCInsuranceType.HOME
                        InsuranceType.LANDLORD -> DCInsuranceType.LANDLORD
                        InsuranceType.MOTOR -> DCInsuranceType.MOTOR
                    }
                repository.getGeneralInsuranceContent(dcInsuranceType)
            }

            val async2 = async {
                repository.getGeneralInsurancePolicyDetails(policyNumber)
            }

            // async1 is awaited first, but both requests are already running, so the order does
            // not add waiting time.
            val contentResult = async1.await().data
            val dataResult = async2.await().data

            mapper.mapGeneralInsuranceDataToDomain(
                dataResponse = dataResult,
                contentResponse = contentResult,
                policyNumber = policyNumber,
                salesProductCode = salesProductCode,
            )
        }
    }

    /**
     * Looks the code up in the companion table and throws IllegalArgumentException for any code
     * that is not a key there.
     */
    fun getInsuranceTypeBySalesProductCode(salesProductCode: String): InsuranceType {
        return insuranceTypeBySalesProductCode[salesProductCode]
            ?: throw IllegalArgumentException("Sales product code not recognised as a Duck Creek GI product")
    }

    private companion object {
        /**
         * Seven codes are listed: two map to HOME, one to LANDLORD and four to MOTOR. Lookups need
         * an exact string match, so a code with spaces or missing leading digits fails.
         */
        val insuranceTypeBySalesProductCode = mapOf(
            "931862" to InsuranceType.HOME,
            "931863" to InsuranceType.HOME,
            "931864" to InsuranceType.LANDLORD,
            "931858" to InsuranceType.MOTOR,
            "931859" to InsuranceType.MOTOR,
            "931860" to InsuranceType.MOTOR,
            "931861" to InsuranceType.MOTOR,
        )
    }
}
