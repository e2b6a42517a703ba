package com.fenletra.customercrs.data.service

import Jg.a_2
import Jg.f_2
import Jg.o

import com.fenletra.customercrs.data.service.model.CRSStatusResponse
import com.fenletra.customercrs.data.service.model.TaxCountriesResponse
import com.fenletra.customercrs.data.service.model.TaxObligationRequest
import com.fenletra.customercrs.data.service.model.TinValidationRequest
import com.fenletra.customercrs.data.service.model.TinValidationResponse

interface CustomerCRSService {

    /**
     * Shares its path with submitTaxObligation. Only the annotation tells the read from the
     * submit.
     */
    @f_2("xapi/common-reporting-standard/v1/tax")
    suspend fun getCRSStatusResponse(): CRSStatusResponse

    @f_2("xapi/common-reporting-standard/v1/tax/countries")
    suspend fun getTaxCountriesResponse(): TaxCountriesResponse

    @o("xapi/common-reporting-standard/v1/tax/validate")
    suspend fun validateTin(@a_2 request: TinValidationRequest): TinValidationResponse

    /**
     * Returns no body, so success is known only by the call not throwing.
     */
    @o("xapi/common-reporting-standard/v1/tax")
    suspend fun submitTaxObligation(@a_2 request: TaxObligationRequest)
}
