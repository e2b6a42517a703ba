package com.fenletra.insurance.data.service

import Jg.f_2
import Jg.s_2

import com.fenletra.insurance.data.dto.GeneralInsurancePolicyDetailsResponse

import retrofit2.r_2

interface GeneralInsuranceService {

    /**
     * policyNumber fills the {policyNumber} segment of this path, so each policy needs its own
     * call.
     */
    @f_2("/general-insurance/product-cross-sell/wp/v1/hci/xapi/policy-details/{policyNumber}")
    suspend fun getGeneralInsurancePolicyDetails(
        @s_2("policyNumber") policyNumber: String
    ): r_2<GeneralInsurancePolicyDetailsResponse>
}
