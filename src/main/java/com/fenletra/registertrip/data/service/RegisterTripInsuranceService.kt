/*
 * Retrofit contract for the travel-insurance vendor endpoint. It posts a VendorUrlRequest body and
 * returns the raw Response, so callers check the status before reading VendorUrlResponse.
 */
package com.fenletra.registertrip.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.registertrip.data.service.model.VendorUrlRequest
import com.fenletra.registertrip.data.service.model.VendorUrlResponse

import retrofit2.Response

interface RegisterTripInsuranceService {

    /**
     * There is no leading slash, so Retrofit appends this path to the base URL's existing path.
     */
    @POST("innovate/travelinsurance/v1/vendor/url")
    suspend fun getVendorUrl(
        @Body vendorUrlRequest: VendorUrlRequest,
    ): Response<VendorUrlResponse>
}
