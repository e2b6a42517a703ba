/*
 * Declares how a GeneralInsuranceAccountDetailsResult is built from nullable policy-details and
 * content responses plus a non-null policy number and sales product code.
 */
package com.fenletra.insurance.business.mapper

import com.fenletra.insurance.business.model.GeneralInsuranceAccountDetailsResult
import com.fenletra.insurance.data.dto.GeneralInsuranceContentResponse
import com.fenletra.insurance.data.dto.GeneralInsurancePolicyDetailsResponse

interface GeneralInsuranceAccountDetailsMapper {
    fun mapGeneralInsuranceDataToDomain(
        dataResponse: GeneralInsurancePolicyDetailsResponse?,
        contentResponse: GeneralInsuranceContentResponse?,
        policyNumber: String,
        salesProductCode: String
    ): GeneralInsuranceAccountDetailsResult
}
