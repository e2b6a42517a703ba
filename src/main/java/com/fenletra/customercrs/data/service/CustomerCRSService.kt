/*
 * Retrofit definition of the CRS tax endpoints, each relative to the client's base URL. The same
 * v1/tax path serves the status read through GET and obligation submission through POST.
 */
package com.fenletra.customercrs.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import com.fenletra.customercrs.data.service.model.CRSStatusResponse
import com.fenletra.customercrs.data.service.model.TaxCountriesResponse
import com.fenletra.customercrs.data.service.model.TaxObligationRequest
import com.fenletra.customercrs.data.service.model.TinValidationRequest
import com.fenletra.customercrs.data.service.model.TinValidationResponse

interface CustomerCRSService {

    @GET("xapi/common-reporting-standard/v1/tax")
    suspend fun getCRSStatusResponse(): CRSStatusResponse

    @GET("xapi/common-reporting-standard/v1/tax/countries")
    suspend fun getTaxCountriesResponse(): TaxCountriesResponse

    @POST("xapi/common-reporting-standard/v1/tax/validate")
    suspend fun validateTin(@Body request: TinValidationRequest): TinValidationResponse

    /**
     * This call returns Unit, so Retrofit reports a non-2xx response only by throwing.
     */
    @POST("xapi/common-reporting-standard/v1/tax")
    suspend fun submitTaxObligation(@Body request: TaxObligationRequest)
}
